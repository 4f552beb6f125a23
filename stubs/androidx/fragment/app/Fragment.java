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
    i child;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public FragmentActivity f() {
        return host;
    }

    public Resources G() {
        return host.getResources();
    }

    public Context s() {
        return host;
    }

    public Bundle q() {
        return arguments;
    }

    public void u1(Bundle args) {
        arguments = args;
    }

    public void F1(Intent intent) {
        host.startActivity(intent);
    }

    /** The child fragment manager. */
    public i x() {
        if (child == null) child = new i(host);
        return child;
    }

    /** Pause callback. */
    public void L0() {
    }

    /** Destroy callback. */
    public void s0() {
    }
}
