// Stand-in for the colour picker's dialog builder: a dialog that offers density(n) colours of the wheel.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {
    private final Context context;
    private String title, positive, negative;
    private int selected, count;
    private OnColorSelectedListener onPick;
    private ColorPickerClickListener onPositive;
    private DialogInterface.OnClickListener onNegative;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String text) {
        title = text;
        return this;
    }

    /** The initial colour. */
    public ColorPickerDialogBuilder initialColor(int color) {
        selected = color;
        return this;
    }

    /** The wheel type: FLOWER is the only one. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // This stub ignores the type, unlike the colour picker library, where the wheel type
        // chooses how the wheel is drawn.
        return this;
    }

    /** How many colours. */
    public ColorPickerDialogBuilder density(int n) {
        count = n;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onPick = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positive = text;
        onPositive = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negative = text;
        onNegative = listener;
        return this;
    }

    /** Builds the dialog: rows of colour swatches around the hue wheel; a tap marks one and selects it. */
    public AlertDialog build() {
        Integer[] colors = new Integer[count];
        List<View> swatches = new ArrayList<>();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context), row = null;
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int k = 0; k < count; k++) {
            // In this stub, count swatches get full saturation and brightness, with hues 360/count
            // degrees apart in rows of six, while the library draws a whole wheel.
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
                if (onPick != null) onPick.onColorSelected(color);
            });
            if (color == selected) mark(swatches, swatch, size);
        }
        return new AlertDialog.Builder(context).setTitle(title).setView(grid)
                .setPositiveButton(positive, (d, w) -> onPositive.onClick(d, selected, colors))
                .setNegativeButton(negative, onNegative).create();
    }

    private static void mark(List<View> swatches, View picked, int size) {
        for (View s : swatches) {
            s.setSelected(s == picked);
            ((GradientDrawable) s.getBackground()).setStroke(s == picked ? size / 8 : 0, Color.BLACK);
        }
    }
}
