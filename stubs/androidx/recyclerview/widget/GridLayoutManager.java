// Stand-in for AndroidX GridLayoutManager: the span count that RecyclerView lays its rows out by.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    final int spans;

    public GridLayoutManager(Context context, int spanCount) {
        spans = spanCount;
    }
}
