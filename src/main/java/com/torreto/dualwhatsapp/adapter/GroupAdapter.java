/*
 * Adapter that shows each UserProfile as a two-line row, group name over owner, and on tap starts
 * an ACTION_VIEW intent for the group's link. The list is held by reference, so the caller's later
 * changes to it change what getItemCount and binding see.
 */
package com.torreto.dualwhatsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torreto.dualwhatsapp.model.UserProfile;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<UserProfile> groups;

    public GroupAdapter(Context context, ArrayList<UserProfile> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because ViewHolder is abstract; the platform
        // two-line item layout supplies text1 and text2.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final lets the click listener capture this row's profile.
        final UserProfile group = groups.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(group.getGroupName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(group.getGroupOwner());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(group.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
