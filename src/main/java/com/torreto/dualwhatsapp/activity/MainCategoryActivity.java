/*
 * Shows group categories in a grid fetched from a server, or a no-connection message when offline.
 * onCreate sets up the font, toolbar, buttons and grid, and calls loadCategories only if
 * NetworkUtils reports a connection. loadCategories posts a request, and its success handler
 * refills the static categories list and binds the adapter to the grid. loadCategories is started
 * before gridView and adapter are assigned. This works because the response callbacks run later,
 * after onCreate has returned. The add button opens AddGroupActivity, and the floating button
 * opens SearchActivity.
 */
package com.torreto.dualwhatsapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.torreto.dualwhatsapp.R;
import com.torreto.dualwhatsapp.ViewUtils;
import com.torreto.dualwhatsapp.adapter.CategoryAdapter;
import com.torreto.dualwhatsapp.network.NetworkUtils;
import com.torreto.dualwhatsapp.prefs.PreferencesHelper;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainCategoryActivity extends AdActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity. The adapter holds this
     * same list, so the in-place clear and add in onSuccess change what the grid shows.
     */
    public static ArrayList<com.torreto.dualwhatsapp.model.CategoryItem> categories = new ArrayList<com.torreto.dualwhatsapp.model.CategoryItem>();
    com.torreto.dualwhatsapp.adapter.CategoryAdapter adapter;
    LinearLayout noNetLayout;
    RelativeLayout mainLayout;
    FloatingActionButton searchFab;
    Toolbar toolbar;
    TextView titleView;
    ImageView addButton;
    GridView gridView;
    private PreferencesHelper prefs;
    private Typeface typeface;
    private ProgressDialog progressDialog;
    private TextView noNetText;



    /**
     * The dialog cannot be cancelled by the user; it is dismissed only in onFailure or onSuccess.
     */
    public void loadCategories() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        client.setTimeout(5000000);
        try {
            // Sent as a form field in the POST body along with the request.
            params.put("auth", "YOUR_AUTH_KEY");
            client.post("https://directory.example/category.php", params, new JsonHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] header,
                                      Throwable throwable, JSONObject object) {
                    super.onFailure(statusCode, header, throwable, object);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, Header[] header,
                                      JSONObject object) {

                    super.onSuccess(statusCode, header, object);
                    progressDialog.dismiss();

                    // optJSONArray returns null when the key is missing or not an array; then the
                    // old list is kept and the grid is still rebound below.
                    JSONArray array = object.optJSONArray("category");
                    if (array != null) {
                        categories.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.optJSONObject(i);
                            com.torreto.dualwhatsapp.model.CategoryItem item = new com.torreto.dualwhatsapp.model.CategoryItem();
                            // optInt and optString give 0 and an empty string for missing keys.
                            // For example, {"categoryid":3,"categoryname":"Music"} yields id 3,
                            // name "Music" and an empty image.
                            item.setCategoryId(jsonObject.optInt("categoryid"));
                            item.setCategoryName(jsonObject.optString("categoryname"));
                            item.setImage(jsonObject.optString("image"));
                            categories.add(item);
                        }

                    }

                    // Binding the adapter on every response makes the grid redraw from the
                    // refilled list.
                    gridView.setAdapter(adapter);
                }

                @Override
                public void onStart() {

                    super.onStart();

                }

                @Override
                public void onFinish() {

                    super.onFinish();

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_category_activity);
        mainLayout = (RelativeLayout) findViewById(R.id.main);
        searchFab = (FloatingActionButton) findViewById(R.id.fab);
        typeface = Typeface.createFromAsset(this.getAssets(), "app_font_default.otf");

        prefs = new PreferencesHelper(getApplicationContext());

        noNetLayout = (LinearLayout) findViewById(R.id.nonetLayout);
        noNetText = (TextView) findViewById(R.id.txt_no_net);
        noNetText.setTypeface(typeface);
        NativeExpressAdView nativeExpressAdView = (NativeExpressAdView) findViewById(R.id.mainCatNativeAdsID);
        // Checked only at creation, so categories are not fetched if a connection appears later in
        // this screen's life.
        boolean connectedNet = NetworkUtils.isConnected();
        if (connectedNet) {
            loadCategories();
            nativeExpressAdView.setVisibility(View.VISIBLE);
            addListNativeAd(nativeExpressAdView);
            noNetLayout.setVisibility(View.GONE);
        } else {
            // When offline, the no-connection message replaces the content and the native view is
            // hidden.
            noNetLayout.setVisibility(View.VISIBLE);
            noNetText.setText("No Internet Connection");
            nativeExpressAdView.setVisibility(View.GONE);
        }
        toolbar = (Toolbar) findViewById(R.id.tool);

        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Group Categories");
        titleView.setTypeface(typeface);
        a(toolbar);
        f().a((CharSequence) null);
        f().a(true);


       // The toolbar's navigation icon behaves exactly like the Back key.
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ViewUtils.setupLayout(getApplicationContext(), mainLayout);

        addButton = (ImageView) findViewById(R.id.imgAddbtn);


        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AddGroupActivity.class);
                    startActivity(intent);

            }
        });
       searchFab.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(getApplicationContext(),SearchActivity.class);
               startActivity(intent);
           }
       });

        // Assigned after loadCategories has been started. onSuccess reads gridView and adapter,
        // and it runs only once onCreate has finished.
        gridView = (GridView) findViewById(R.id.gridView1);
        // The adapter wraps the shared static list, so later changes to categories are what it
        // displays.
        adapter = new CategoryAdapter(MainCategoryActivity.this, R.layout.main_cat_list_row, categories);
    }
}
