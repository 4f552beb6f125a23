// Stand-in for the colour picker's view (c.c.a.c): its wheel types.
package c.c.a;

public class c_2 {
    public enum c_3 {
        FLOWER
    }
}
