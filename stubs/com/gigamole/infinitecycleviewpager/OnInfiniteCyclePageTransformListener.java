package com.gigamole.infinitecycleviewpager;

import android.view.View;

/**
 * Stand-in for the InfiniteCycleViewPager library's listener, which no registry serves: called
 * before and after the pager's own transform of each page.
 */
public interface OnInfiniteCyclePageTransformListener {

    void onPreTransform(View page, float position);

    void onPostTransform(View page, float position);

}
