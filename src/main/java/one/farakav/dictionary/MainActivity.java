package one.farakav.dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.gigamole.infinitecycleviewpager.OnInfiniteCyclePageTransformListener;

/**
 * Launcher screen that shows the menu cards in an infinite horizontal carousel.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Find Horizontal Infinite ViewPager in your layout file.
        final HorizontalInfiniteCycleViewPager mHorizontalInfiniteCycleViewPager =
                findViewById(R.id.hicvp);
        // And set adapter by this attitude.
        mHorizontalInfiniteCycleViewPager.setAdapter(new HorizontalPagerAdapter(this));

        mHorizontalInfiniteCycleViewPager.setScrollDuration(400); // Set scroll duration.
        mHorizontalInfiniteCycleViewPager.setInterpolator(AnimationUtils.loadInterpolator(this,
                android.R.anim.accelerate_decelerate_interpolator)); // Set interpolator like ViewPager.

        mHorizontalInfiniteCycleViewPager.setMediumScaled(false);   // Set scaling false for viewpager.
        // Pages scale between 0.5 and 0.8, so the side pages stay smaller than the centre page.
        mHorizontalInfiniteCycleViewPager.setMaxPageScale(0.8F);    // Set max page scale.
        mHorizontalInfiniteCycleViewPager.setMinPageScale(0.5F);    // Set min page scale.

        mHorizontalInfiniteCycleViewPager.setCenterPageScaleOffset(30.0F);  // Set that max offset of central page for horizontal ViewPager.
        mHorizontalInfiniteCycleViewPager.setMinPageScaleOffset(5.0F);      // Set that min offset of central page for horizontal ViewPager.

        // Set page transformer listener for handle page transforms if you need it...
        mHorizontalInfiniteCycleViewPager.setOnInfiniteCyclePageTransformListener(
                new OnInfiniteCyclePageTransformListener() {

                    // Both callbacks do nothing; per-page effects would go here, before and after
                    // the library's own transform.
                    @Override
                    public void onPreTransform(View view, float position) {
                    }

                    @Override
                    public void onPostTransform(View view, float position) {
                    }
                });
    }

}
