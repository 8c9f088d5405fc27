/*
 * Paints a layout's background with the app's background colour resource.
 */
package com.torreto.dualwhatsapp;

import android.content.Context;
import android.view.ViewGroup;

public class ViewUtils {
    public static void setupLayout(Context context, ViewGroup layout) {
        layout.setBackgroundColor(context.getResources().getColor(R.color.background));
    }
}
