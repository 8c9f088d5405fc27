/*
 * Robolectric tests that drive the activities end to end: setting a PIN and being locked out on
 * relaunch, loading categories and searching groups from a local HTTPS directory server, and the
 * offline messages. Helpers start an activity through its lifecycle, read which activity it
 * launched next, and pump the main looper while the latest dialog shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import com.torreto.dualwhatsapp.R;
import com.torreto.dualwhatsapp.activity.AddGroupActivity;
import com.torreto.dualwhatsapp.activity.LockActivity;
import com.torreto.dualwhatsapp.activity.MainCategoryActivity;
import com.torreto.dualwhatsapp.activity.SearchActivity;
import com.torreto.dualwhatsapp.activity.WhatsCanAndPGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so layouts and click handlers
        // exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String next(Activity activity) {
        // Pops the next started intent; each call consumes one, so calls must follow the launches
        // in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void awaitResponse() throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper so response
        // callbacks run and the dialog can close.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startSetPinAndUnlock() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = start(WhatsCanAndPGroup.class, launch);
        ((EditText) home.findViewById(R.id.pin)).setText("258");
        home.findViewById(R.id.setPin).performClick();
        assertEquals("Enter a 4 digit PIN", ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.pin)).setText("2580");
        home.findViewById(R.id.setPin).performClick();
        home.findViewById(R.id.publicGroups).performClick();
        assertEquals(MainCategoryActivity.class.getName(), next(home));

        // A second launch with the PIN saved must finish at once and start LockActivity.
        Activity restarted = start(WhatsCanAndPGroup.class, launch);
        assertTrue(restarted.isFinishing());
        assertEquals(LockActivity.class.getName(), next(restarted));
        Activity lock = start(LockActivity.class, null);
        ViewGroup pad = lock.findViewById(R.id.pin_lock_view);
        // In PinLockView's key order these indexes type 1111, a wrong PIN, and then the saved
        // 2580.
        for (int key : new int[] {0, 0, 0, 0, 1, 4, 7, 9}) {
            pad.getChildAt(key).performClick();
        }
        // Because 2580 contains 258, this also fails if the saved PIN was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("258"));
        }
        // The wrong entry must show this toast, and the correct one must reopen the home screen
        // and finish the lock.
        assertEquals("Enter Valid Password", ShadowToast.getTextOfLatestToast());
        assertEquals(WhatsCanAndPGroup.class.getName(), next(lock));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void categoriesAndSearchOnline() throws Exception {
        DirectoryServer.start();
        Activity categories = start(MainCategoryActivity.class, null);
        awaitResponse();
        GridView grid = categories.findViewById(R.id.gridView1);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("Sports", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());
        categories.findViewById(R.id.imgAddbtn).performClick();
        assertEquals(AddGroupActivity.class.getName(), next(categories));
        categories.findViewById(R.id.fab).performClick();
        assertEquals(SearchActivity.class.getName(), next(categories));

        Activity search = start(SearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.searchview)).setQuery("CLUB", true);
        awaitResponse();
        ViewGroup rows = (ViewGroup) ((ViewGroup) search.findViewById(R.id.crop_recycler_view)).getChildAt(0);
        assertEquals(1, rows.getChildCount());
        assertEquals("Cricket Club", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent view = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The row click must open a view intent carrying that group's link unchanged.
        assertEquals("https://chat.example/C9x1", view.getDataString());
    }

    @Test
    public void offline() {
        // A null active network makes NetworkUtils report offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity categories = start(MainCategoryActivity.class, null);
        assertEquals("No Internet Connection", ((TextView) categories.findViewById(R.id.txt_no_net)).getText().toString());
        Activity search = start(SearchActivity.class, null);
        ((SearchView) search.findViewById(R.id.searchview)).setQuery("club", true);
        // The search screen reports offline through a toast rather than a text view.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
