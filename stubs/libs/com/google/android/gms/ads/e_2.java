// Stand-in for Play services' obfuscated banner ad view.
package com.google.android.gms.ads;

import android.content.Context;

public class e_2 extends NativeExpressAdView {
    public e_2(Context context) {
        super(context, null);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
