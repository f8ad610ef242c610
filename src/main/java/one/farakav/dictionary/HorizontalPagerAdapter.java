/*
 * Builds the six menu cards of the launcher carousel from a fixed table of id, picture and title.
 * Each page is inflated from the item layout, bound and given its action by Util.setupItem, then
 * added to the pager's container. The view itself serves as the page key, so isViewFromObject and
 * destroyItem work on that same view.
 */
package one.farakav.dictionary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The six menu cards of the launcher screen; Util.setupItem binds each one and gives it its job.
 */
public class HorizontalPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final Util.LibraryObject[] LIBRARIES;

    public HorizontalPagerAdapter(final Context context) {
        mContext = context;
        // Position p holds card id p + 1; the launcher tests find cards by this order.
        LIBRARIES = new Util.LibraryObject[]{
                new Util.LibraryObject(1, R.drawable.item_dictionary, context.getString(R.string.item_dictionary)),
                new Util.LibraryObject(2, R.drawable.item_about, context.getString(R.string.item_about)),
                new Util.LibraryObject(3, R.drawable.item_share, context.getString(R.string.item_share)),
                new Util.LibraryObject(4, R.drawable.item_buy, context.getString(R.string.item_buy)),
                new Util.LibraryObject(5, R.drawable.item_rate, context.getString(R.string.item_rate)),
                new Util.LibraryObject(6, R.drawable.item_resource, context.getString(R.string.item_resource))
        };
    }

    @Override
    public int getCount() {
        return LIBRARIES.length;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without attaching, since instantiateItem must add the view to the container
        // itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item, container, false);
        Util.setupItem(mContext, view, LIBRARIES[position]);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

}
