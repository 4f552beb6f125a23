// Stand-in for AndroidX FragmentTransaction: the replace this app makes, carried out by commitNow.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private int containerViewId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public void commitNow() {
        manager.replace(containerViewId, fragment);
    }
}
