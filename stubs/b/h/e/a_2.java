// Stand-in for AndroidX ContextCompat (obfuscated b.h.e.a): the permission check.
package b.h.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
