// Stand-in for the colour picker's dialog builder (c.c.a.k.b): a dialog that offers c(n) colours of the wheel.
package c.c.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import c.c.a.c_2;
import c.c.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final Context context;
    private String title, positive, negative;
    private int selected, count;
    private e_2 onPick;
    private a_2 onPositive;
    private DialogInterface.OnClickListener onNegative;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 n(Context context) {
        return new b_2(context);
    }

    public b_2 l(String text) {
        title = text;
        return this;
    }

    /** The initial colour. */
    public b_2 g(int color) {
        selected = color;
        return this;
    }

    /** The wheel type: FLOWER is the only one. */
    public b_2 m(c_2.c_3 type) {
        return this;
    }

    /** How many colours. */
    public b_2 c(int n) {
        count = n;
        return this;
    }

    public b_2 j(e_2 listener) {
        onPick = listener;
        return this;
    }

    public b_2 k(String text, a_2 listener) {
        positive = text;
        onPositive = listener;
        return this;
    }

    public b_2 i(String text, DialogInterface.OnClickListener listener) {
        negative = text;
        onNegative = listener;
        return this;
    }

    /** Builds the dialog: rows of colour swatches around the hue wheel; a tap marks one and selects it. */
    public AlertDialog b() {
        Integer[] colors = new Integer[count];
        List<View> swatches = new ArrayList<>();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context), row = null;
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int k = 0; k < count; k++) {
            int color = colors[k] = Color.HSVToColor(new float[]{360f * k / count, 1, 1});
            if (k % 6 == 0) grid.addView(row = new LinearLayout(context));
            View swatch = new View(context);
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(color);
            swatch.setBackground(fill);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(swatch, lp);
            swatches.add(swatch);
            swatch.setOnClickListener(v -> {
                selected = color;
                mark(swatches, v, size);
                if (onPick != null) onPick.a(color);
            });
            if (color == selected) mark(swatches, swatch, size);
        }
        return new AlertDialog.Builder(context).setTitle(title).setView(grid)
                .setPositiveButton(positive, (d, w) -> onPositive.a(d, selected, colors))
                .setNegativeButton(negative, onNegative).create();
    }

    private static void mark(List<View> swatches, View picked, int size) {
        for (View s : swatches) {
            s.setSelected(s == picked);
            ((GradientDrawable) s.getBackground()).setStroke(s == picked ? size / 8 : 0, Color.BLACK);
        }
    }
}
