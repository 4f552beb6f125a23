// Stand-in for the Kotlin version holder Firebase reads: the running kotlin-stdlib's KotlinVersion.CURRENT.
package e;

public final class a_2 {
    public static final kotlin.KotlinVersion a = kotlin.KotlinVersion.CURRENT;
}
