// Stand-in for the colour picker's listener (c.c.a.e): told of each colour picked.
package c.c.a;

public interface e_2 {
    void a(int color);
}
