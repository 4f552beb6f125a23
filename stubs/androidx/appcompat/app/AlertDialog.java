// Stand-in for AndroidX AlertDialog under its plain name: its Builder is b_2's.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context);
        }
    }
}
