// Stand-in for AndroidX FragmentManager: shows fragments' views in the host, passes on pause and destroy.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> shown = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Shows the fragment in that container of the host, after removing and destroying the one shown there. */
    void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerViewId);
        for (Fragment f : new ArrayList<>(shown)) {
            if (f.view != null && f.view.getParent() == container) remove(f);
        }
        add(fragment, container);
    }

    /**
     * Only onCreateView runs here; AndroidX also drives onAttach, onCreate, onStart and onResume
     * before the fragment is shown.
     */
    void add(Fragment f, ViewGroup container) {
        f.host = host;
        f.view = f.onCreateView(host.getLayoutInflater(), container, null);
        shown.add(f);
        if (f.view != null) container.addView(f.view);
    }

    void remove(Fragment f) {
        shown.remove(f);
        if (f.view != null && f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
        destroy(f);
    }

    void pause() {
        for (Fragment f : new ArrayList<>(shown)) {
            if (f.child != null) f.child.pause();
            f.onPause();
        }
    }

    void destroy() {
        for (Fragment f : new ArrayList<>(shown)) destroy(f);
        shown.clear();
    }

    private static void destroy(Fragment f) {
        if (f.child != null) f.child.destroy();
        f.onDestroy();
    }
}
