// Stand-in for the colour picker's positive-button listener (c.c.a.k.a): told the selected colour.
package c.c.a.k;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
