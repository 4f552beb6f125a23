// Stand-in for the depth page transformer under its obfuscated name (c.a.a.a.b): the same transformer.
package c.a.a.a;

import com.viewpager.transforms.effects.DepthPageTransformer;

public class b_2 extends DepthPageTransformer {
}
