// Stand-in for the support library's RecyclerView: a plain scrolling list of the adapter's rows.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    /**
     * Binds every row once, eagerly; the library's RecyclerView binds rows lazily through its
     * layout manager.
     */
    public void setAdapter(Adapter adapter) {
        list.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Does nothing here, unlike the library, which rebinds rows.
         */
        public void notifyDataSetChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
