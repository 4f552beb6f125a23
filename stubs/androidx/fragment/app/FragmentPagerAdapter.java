// Stand-in for AndroidX FragmentPagerAdapter: each page is the view of the fragment getItem(position).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragments;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragments = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = getItem(position);
        fragments.add(f, container);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // AndroidX only detaches here, keeping the fragment for reuse; this stub destroys it.
        fragments.remove((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
