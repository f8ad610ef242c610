package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Stand-in for the InfiniteCycleViewPager library, which no registry serves: a ViewPager that
 * cycles without end over its adapter's pages, scales each page from the max page scale at the
 * centre to the min page scale one page away, and pulls it towards the centre by an offset (dp)
 * that goes from the centre page's to the min page's. Snaps with the given duration and
 * interpolator.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    /**
     * Each page of the adapter stands this many times in a row; near either end the pager jumps
     * back to the same page in the middle.
     */
    private static final int CYCLES = 1000;

    private int mScrollDuration = 250;
    private Interpolator mInterpolator;
    private boolean mMediumScaled = true;
    private float mMaxPageScale = 1.0F;
    private float mMinPageScale = 0.5F;
    private float mCenterPageScaleOffset;
    private float mMinPageScaleOffset;
    private OnInfiniteCyclePageTransformListener mOnInfiniteCyclePageTransformListener;

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        // Only ViewPager reads attrs here. The library's own icvp_ layout attributes (scales,
        // offsets, scroll duration, interpolator) are ignored, so only the setters below change
        // them.
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (mOnInfiniteCyclePageTransformListener != null)
                    mOnInfiniteCyclePageTransformListener.onPreTransform(page, position);
                final float distance = Math.min(Math.abs(position), 1.0F);
                // A medium scaled centre page stands halfway between the min and max scale.
                final float top = mMediumScaled ? (mMaxPageScale + mMinPageScale) / 2 : mMaxPageScale;
                final float scale = top - (top - mMinPageScale) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
                final float offset = mCenterPageScaleOffset + (mMinPageScaleOffset - mCenterPageScaleOffset) * distance;
                page.setTranslationX(-position * offset * getResources().getDisplayMetrics().density);
                if (mOnInfiniteCyclePageTransformListener != null)
                    mOnInfiniteCyclePageTransformListener.onPostTransform(page, position);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                final PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null) return;
                final int pages = adapter.getCount() / CYCLES;
                final int item = getCurrentItem();
                if (item < pages || item >= adapter.getCount() - pages)
                    setCurrentItem(CYCLES / 2 * pages + item % pages, false);
            }
        });
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new CycleAdapter(adapter));
        if (adapter != null) setCurrentItem(CYCLES / 2 * adapter.getCount(), false);
    }

    public void setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        resetScroller();
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        resetScroller();
    }

    public void setMediumScaled(boolean mediumScaled) {
        mMediumScaled = mediumScaled;
    }

    public void setMaxPageScale(float maxPageScale) {
        mMaxPageScale = maxPageScale;
    }

    public void setMinPageScale(float minPageScale) {
        mMinPageScale = minPageScale;
    }

    public void setCenterPageScaleOffset(float centerPageScaleOffset) {
        mCenterPageScaleOffset = centerPageScaleOffset;
    }

    public void setMinPageScaleOffset(float minPageScaleOffset) {
        mMinPageScaleOffset = minPageScaleOffset;
    }

    public void setOnInfiniteCyclePageTransformListener(OnInfiniteCyclePageTransformListener listener) {
        mOnInfiniteCyclePageTransformListener = listener;
    }

    /**
     * ViewPager keeps its snapping Scroller private: put one in its place that takes the given
     * interpolator and duration.
     */
    private void resetScroller() {
        try {
            final Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), mInterpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, mScrollDuration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows the adapter's pages CYCLES times over.
     */
    private static class CycleAdapter extends PagerAdapter {

        private final PagerAdapter mPages;

        CycleAdapter(PagerAdapter pages) {
            mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.getCount() * CYCLES;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mPages.instantiateItem(container, position % mPages.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mPages.destroyItem(container, position % mPages.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mPages.isViewFromObject(view, object);
        }
    }

}
