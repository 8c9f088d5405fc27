/*
 * Adapter for category lists; each row shows a CategoryItem's toString, which is its name, in the
 * given resource layout.
 */
package com.torreto.dualwhatsapp.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.torreto.dualwhatsapp.model.CategoryItem;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<CategoryItem> {
    public CategoryAdapter(Context context, int resource, ArrayList<CategoryItem> categories) {
        super(context, resource, categories);
    }
}
