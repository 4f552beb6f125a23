// Stand-in for ViewPagerTransforms' DepthPageTransformer: a page that leaves fades and shrinks behind the one that comes in.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        boolean behind = position > 0 && position <= 1;
        page.setAlpha(position < -1 || position > 1 ? 0 : behind ? 1 - position : 1);
        page.setTranslationX(behind ? page.getWidth() * -position : 0);
        float scale = behind ? 0.75f + 0.25f * (1 - position) : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
