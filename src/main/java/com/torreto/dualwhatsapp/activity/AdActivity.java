/*
 * Gives activities a helper that builds a request, passing the testingID string to its builder,
 * and hands it to a NativeExpressAdView.
 */
package com.torreto.dualwhatsapp.activity;

import android.support.v7.app.c;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.c_2;
import com.torreto.dualwhatsapp.R;

public class AdActivity extends c {
    public void addListNativeAd(NativeExpressAdView adView) {
        adView.a(new c_2.a_2().b(getResources().getString(R.string.testingID)).a());
    }
}
