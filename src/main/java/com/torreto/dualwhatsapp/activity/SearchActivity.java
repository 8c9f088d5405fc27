/*
 * Lets the user submit a text query and lists matching groups from a server in a vertical
 * RecyclerView. onCreate sets up the toolbar, the always-expanded SearchView and a
 * connectivity-dependent native view. It also reads optional category extras and creates a
 * GroupAdapter over the results list. A submitted query calls search only when connected;
 * otherwise it shows a toast. search empties results, posts the text, and on success fills results
 * with UserProfile items from the response's data array, then rebinds the adapter.
 */
package com.torreto.dualwhatsapp.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.torreto.dualwhatsapp.R;
import com.torreto.dualwhatsapp.ViewUtils;
import com.torreto.dualwhatsapp.adapter.GroupAdapter;
import com.torreto.dualwhatsapp.network.NetworkUtils;
import com.torreto.dualwhatsapp.prefs.PreferencesHelper;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends AdActivity {

    private static final String TAG = SearchActivity.class.getSimpleName();
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    /**
     * Shared by reference with the GroupAdapter made in onCreate; search changes this list in
     * place rather than replacing it.
     */
    ArrayList<com.torreto.dualwhatsapp.model.UserProfile> results = new ArrayList<com.torreto.dualwhatsapp.model.UserProfile>();
    Toolbar toolbar;
    TextView titleView;
    ImageView addButton;
    LinearLayout mainLayout;
    String categoryName;
    String imageUrl;
    int categoryId;
    SearchView searchView;
    private PreferencesHelper prefs;
    private Typeface typeface;
    private ProgressDialog progressDialog;

    /**
     * Needs adapter to be set, which onCreate does before any submit can reach this method.
     */
    public void search(String filter) {
        // Old results are cleared and the view notified before the request, so they disappear even
        // if the request fails.
        results.clear();
        adapter.notifyDataSetChanged();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        try {
            // The raw query is sent as the text form field; empty or any other input is passed as
            // is.
            params.put("text", filter);
            client.post("https://directory.example/searchgroup.php", params, new JsonHttpResponseHandler() {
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
                    // A missing or non-array data key leaves the list empty after the clear above.
                    JSONArray jsonArray = object.optJSONArray("data");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            com.torreto.dualwhatsapp.model.UserProfile item = new com.torreto.dualwhatsapp.model.UserProfile();
                            item.setCategoryId(jsonObject.optInt("categoryid"));
                            item.setGroupId(jsonObject.optInt("groupid"));
                            // The group icon URL is built from the invite code at the end of the link
                            String image = jsonObject.optString("linked");
                            // Takes the text after the last slash, so "x/AbC12" gives "AbC12".
                            // With no slash, lastIndexOf is -1 and the whole string is used; a
                            // missing key gives an empty string.
                            String file = image.substring(image.lastIndexOf('/') + 1);
                            String imageUrl = ("https://chat.whatsapp.com/invite/icon/" + file);
                            item.setGroupName(jsonObject.optString("groupname"));
                            item.setIconUrl(imageUrl);
                            // The link itself is stored unchanged, apart from the icon derived
                            // from it.
                            item.setLink(jsonObject.optString("linked"));
                            item.setGroupOwner(jsonObject.optString("groupowner"));
                            item.setOwnerContact(jsonObject.optString("ownercontect"));
                            item.setLanguage(jsonObject.optString("language"));
                            item.setCountry(jsonObject.optString("country"));

                            results.add(item);
                        }

                    }

                    // Setting the same adapter again makes the list rebind and redraw with the new
                    // results.
                    recyclerView.setAdapter(adapter);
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
        setContentView(R.layout.search_activity);

        mainLayout = (LinearLayout) findViewById(R.id.main);
        prefs = new PreferencesHelper(getApplicationContext());
        searchView = (SearchView) findViewById(R.id.searchview);
        typeface = Typeface.createFromAsset(this.getAssets(), "app_font_default.otf");


        toolbar = (Toolbar) findViewById(R.id.toolbar_help);
        addButton = (ImageView) toolbar.findViewById(R.id.imgAddbtn);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Group");
        titleView.setTypeface(typeface);
        addButton.setVisibility(View.GONE);
        a(toolbar);
        f().a((CharSequence) null);
        f().a(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Connectivity is checked again on every submit, unlike the one-time check for the
                // native view.
                if (NetworkUtils.isConnected()) {
                    search(query);
                } else {
                    Toast.makeText(SearchActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

                // Returning false lets the SearchView also perform its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only an explicit submit does.
                return false;
            }
        });

        NativeExpressAdView nativeExpressAdView = (NativeExpressAdView) findViewById(R.id.searchgroupNativeAdsID);
        boolean connectedNet = NetworkUtils.isConnected();
        if (connectedNet) {
            nativeExpressAdView.setVisibility(View.VISIBLE);
            addListNativeAd(nativeExpressAdView);
        } else {
            nativeExpressAdView.setVisibility(View.GONE);
        }


        ViewUtils.setupLayout(getApplicationContext(), mainLayout);

        // The extras are optional; getInt falls back to 0 when categoryid is absent.
        if (getIntent().getExtras() != null) {
            categoryId = getIntent().getExtras().getInt("categoryid");
            categoryName = getIntent().getExtras().getString("categoryname");
            imageUrl = getIntent().getExtras().getString("image");
            Log.e(TAG, "Incoming Data: categoryid:" + categoryId + " categoryname:" + categoryName + " image:" + imageUrl);
        }

        recyclerView = (RecyclerView) findViewById(R.id.crop_recycler_view);
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Created last in onCreate; search can only run from a submit, which comes after this
        // point.
        adapter = new GroupAdapter(SearchActivity.this, results);


    }
}
