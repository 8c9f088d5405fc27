/*
 * Shows a PIN pad and opens WhatsCanAndPGroup only when the entered PIN matches the stored
 * password. onCreate builds the layout and wires the PinLockView to its indicator dots and to
 * pinListener. If NetworkUtils reports a connection, it also adds a view to the adView frame and
 * sends it a request built from string resources. When a full PIN is entered, the listener
 * compares it with the stored value. A match opens the next screen and closes this one; a mismatch
 * clears the pad, vibrates and shows a toast.
 */
package com.torreto.dualwhatsapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.c;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.torreto.dualwhatsapp.PasswordLock.IndicatorDots;
import com.torreto.dualwhatsapp.PasswordLock.PinLockView;
import com.torreto.dualwhatsapp.PasswordLock.PinLockListener;
import com.torreto.dualwhatsapp.R;
import com.torreto.dualwhatsapp.ViewUtils;
import com.torreto.dualwhatsapp.network.NetworkUtils;
import com.torreto.dualwhatsapp.prefs.PrefKeys;

public class LockActivity extends c {
    private IndicatorDots indicatorDots;
    private PinLockView pinLockView;
    RelativeLayout relativeLayout;
    /**
     * Created in onCreate and read only in onComplete, so the listener depends on onCreate having
     * run first.
     */
    com.torreto.dualwhatsapp.prefs.PreferencesHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new com.torreto.dualwhatsapp.prefs.PreferencesHelper(this);


        setContentView(R.layout.lockview);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);

        ViewUtils.setupLayout(getApplicationContext(), relativeLayout);

        pinLockView = (PinLockView) findViewById(R.id.pin_lock_view);
        indicatorDots = (IndicatorDots) findViewById(R.id.indicator_dots);

        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(pinListener);
        // The pad is set to four digits, and onComplete compares whatever PIN it receives against
        // the stored password as an exact string.
        pinLockView.setPinLength(4);
        pinLockView.setShowDeleteButton(true);
        pinLockView.setTextColor(getResources().getColor(R.color.white));

        // Connectivity is checked once, at creation; the view is added to the layout only on the
        // connected branch.
        boolean connectedNet = NetworkUtils.isConnected();
        if (connectedNet) {
            e_2 mAdView = new e_2(getApplicationContext());
            mAdView.setVisibility(View.VISIBLE);
            mAdView.setAdSize(d_2.a);
            mAdView.setAdUnitId(getResources().getString(R.string.banner));
            ((FrameLayout) findViewById(R.id.adView)).addView(mAdView);
            c_2 adRequest = new c_2.a_2().b(getResources().getString(R.string.testingID)).a();
            mAdView.a(adRequest);
        } else {
            e_2 mAdView1 = new e_2(getApplicationContext());
            mAdView1.setVisibility(View.GONE);
        }
    }
    /**
     * Field initializers run during construction, before onCreate, but prefs and pinLockView are
     * only dereferenced inside callbacks, after onCreate has set them.
     */
    private PinLockListener pinListener = new PinLockListener() {
        @Override
        public void onEmpty() {
            Log.d("PinLockView", "Pin empty");
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
            Log.d("PinLockView", "Pin changed, new length " + pinLength);
        }

        @Override
        public void onComplete(String pin) {
            // The stored value is read again on every completed entry, so a changed password
            // applies without recreating this screen.
            String password = prefs.getPreference(PrefKeys.PASSWORD);
            if (password.equals(pin)) {
                Intent intent = new Intent(LockActivity.this, WhatsCanAndPGroup.class);
                startActivity(intent);
                // Finishing removes the lock screen from the back stack, so Back from the next
                // screen does not return to the pad.
                LockActivity.this.finish();
            } else {
                // Clearing the entered digits lets the user retry at once; the vibration that
                // follows lasts 150 ms.
                pinLockView.resetPin();
                Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(150);
                Toast.makeText(LockActivity.this, "Enter Valid Password", Toast.LENGTH_SHORT).show();
            }
        }
    };

}
