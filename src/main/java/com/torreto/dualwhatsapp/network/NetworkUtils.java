/*
 * Reports whether an active network is connected, through the application's connectivity service.
 */
package com.torreto.dualwhatsapp.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torreto.dualwhatsapp.App;

public class NetworkUtils {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info and so false.
        return info != null && info.isConnected();
    }
}
