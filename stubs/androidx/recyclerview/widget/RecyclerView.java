// Stand-in for AndroidX RecyclerView: every item its adapter makes and binds, in rows of the grid's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private int spans = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        spans = layout.spans;
        build();
    }

    /** All items are laid out at once here, so the size and cache hints change nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setAdapter(Adapter<?> a) {
        adapter = a;
        build();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Every item gets a fresh holder and is bound once, with none recycled, unlike AndroidX, which
     * binds only the items in view and reuses holders.
     */
    private void build() {
        removeAllViews();
        LinearLayout row = null;
        for (int p = 0; adapter != null && p < adapter.getItemCount(); p++) {
            if (p % spans == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(adapter.item(row, p), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        View item(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
