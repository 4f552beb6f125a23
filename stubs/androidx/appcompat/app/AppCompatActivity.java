// Stand-in for AndroidX AppCompatActivity: only the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        return new ActionBar();
    }

    public class ActionBar {
        public void hide() {
            android.app.ActionBar bar = getActionBar();
            if (bar != null) bar.hide();
        }
    }
}
