// Stand-in for the depth page transformer under this library's name: the same transformer.
package lib.pager.page.transforms;

public class DepthPageTransformer extends com.viewpager.transforms.effects.DepthPageTransformer {
}
