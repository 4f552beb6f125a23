// Stand-in for AndroidX AlertDialog (obfuscated b) and its Builder (a), on the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class b_2 extends android.app.AlertDialog {
    b_2(Context context) {
        super(context);
    }

    /** The button of that kind (DialogInterface.BUTTON_*). */
    public Button e(int which) {
        return getButton(which);
    }

    public static class a_2 {
        private final Context context;
        private int icon;
        private CharSequence title, message, positive, negative;
        private DialogInterface.OnClickListener onPositive, onNegative;
        private boolean cancelable = true;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 f(int iconId) {
            icon = iconId;
            return this;
        }

        public a_2 m(CharSequence text) {
            title = text;
            return this;
        }

        public a_2 h(CharSequence text) {
            message = text;
            return this;
        }

        public a_2 d(boolean value) {
            cancelable = value;
            return this;
        }

        public a_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
            positive = text;
            onPositive = listener;
            return this;
        }

        public a_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
            negative = text;
            onNegative = listener;
            return this;
        }

        public a_2 n(View content) {
            view = content;
            return this;
        }

        /** Creates the dialog. */
        public b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setIcon(icon);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setView(view);
            if (positive != null) dialog.setButton(BUTTON_POSITIVE, positive, onPositive);
            if (negative != null) dialog.setButton(BUTTON_NEGATIVE, negative, onNegative);
            return dialog;
        }

        /** Creates and shows the dialog. */
        public b_2 o() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
