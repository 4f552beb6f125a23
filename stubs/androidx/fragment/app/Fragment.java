// Stand-in for AndroidX Fragment: only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    View view;
    FragmentManager child;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    /**
     * Before the fragment is added, host is null and this throws NullPointerException, where
     * AndroidX throws IllegalStateException.
     */
    public Resources getResources() {
        return host.getResources();
    }

    public Context getContext() {
        return host;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    /** The child fragment manager. */
    public FragmentManager getChildFragmentManager() {
        if (child == null) child = new FragmentManager(host);
        return child;
    }

    /** Pause callback. */
    public void onPause() {
    }

    /** Destroy callback. */
    public void onDestroy() {
    }
}
