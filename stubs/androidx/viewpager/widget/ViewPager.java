// Stand-in for AndroidX ViewPager: pages side by side, the current one in view (neighbours kept), a swipe moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final Map<Integer, Object> items = new TreeMap<>();
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private PageTransformer transformer;
    private int current;
    private float downX;
    private boolean swiped;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            clear();
            adapter.pager = null;
        }
        adapter = newAdapter;
        current = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to the page and tells the listener when the page changes. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        populate();
        scrollTo(current * getWidth(), 0);
        // Jumps straight to the page with no smooth scroll, and sends neither onPageScrolled nor
        // onPageScrollStateChanged, which AndroidX also calls.
        if (listener != null) listener.onPageSelected(item);
    }

    public void setOnPageChangeListener(OnPageChangeListener l) {
        listener = l;
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer t) {
        transformer = t;
        setChildrenDrawingOrderEnabled(reverseDrawingOrder);
        transform();
    }

    void dataChanged() {
        clear();
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
    }

    private void clear() {
        items.forEach((p, o) -> adapter.destroyItem(this, p, o));
        items.clear();
    }

    /** Keeps the current page and its neighbours. */
    private void populate() {
        items.entrySet().removeIf(e -> {
            boolean far = Math.abs(e.getKey() - current) > 1;
            if (far) adapter.destroyItem(this, e.getKey(), e.getValue());
            return far;
        });
        for (int p = Math.max(0, current - 1); p <= Math.min(adapter.getCount() - 1, current + 1); p++) {
            if (!items.containsKey(p)) items.put(p, adapter.instantiateItem(this, p));
        }
        requestLayout();
        transform();
    }

    private int position(View child) {
        for (Map.Entry<Integer, Object> e : items.entrySet()) {
            if (adapter.isViewFromObject(child, e.getValue())) return e.getKey();
        }
        return current;
    }

    private void transform() {
        if (transformer == null) return;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            // Positions here are whole page offsets from the current page (-1, 0 or 1); AndroidX
            // passes fractional offsets that follow the scroll.
            transformer.transformPage(child, position(child) - current);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int k = 0; k < getChildCount(); k++) getChildAt(k).measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int left = position(child) * w;
            child.layout(left, 0, left + w, b - t);
        }
        scrollTo(current * w, 0);
        transform();
    }

    /** With reverse drawing order, pages further on are drawn first (behind). */
    @Override
    protected int getChildDrawingOrder(int count, int i) {
        Integer[] order = new Integer[count];
        for (int k = 0; k < count; k++) order[k] = k;
        Arrays.sort(order, (a, b) -> position(getChildAt(b)) - position(getChildAt(a)));
        return order[i];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swipe(ev);
        return true;
    }

    /** A horizontal move past the touch slop turns one page; true once it has. */
    private boolean swipe(MotionEvent ev) {
        int action = ev.getActionMasked();
        float dx = ev.getX() - downX;
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            swiped = false;
        } else if (!swiped && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)
                && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // Unlike AndroidX, which drags the page with the finger and on release settles by
            // fling velocity and distance, this turns a page as soon as a move or release passes
            // the touch slop.
            swiped = true;
            setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return swiped;
    }
}
