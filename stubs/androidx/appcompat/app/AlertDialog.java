// Stand-in for AndroidX AlertDialog and its Builder, on the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AndroidX, whose AlertDialog extends AppCompatDialog, this one is a framework
 * android.app.AlertDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int icon;
        private CharSequence title, message, positive, negative;
        private DialogInterface.OnClickListener onPositive, onNegative;
        private boolean cancelable = true;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconId) {
            icon = iconId;
            return this;
        }

        public Builder setTitle(CharSequence text) {
            title = text;
            return this;
        }

        public Builder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public Builder setCancelable(boolean value) {
            cancelable = value;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positive = text;
            onPositive = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negative = text;
            onNegative = listener;
            return this;
        }

        public Builder setView(View content) {
            view = content;
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog create() {
            // Unlike AndroidX, create never calls setCanceledOnTouchOutside(true) for a cancelable
            // dialog.
            AlertDialog dialog = new AlertDialog(context);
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
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
