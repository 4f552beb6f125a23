// Stand-in for AndroidX AppCompatActivity: only the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** The action bar. */
    public ActionBar y() {
        return new ActionBar();
    }

    public class ActionBar {
        /** Hides the bar. */
        public void l() {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) bar.hide();
        }
    }
}
