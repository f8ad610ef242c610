/*
 * Launches MainActivity before each test, brings a menu card into view with card, clicks it with
 * tap and checks what it started. That can be an activity intent, a chooser, a store intent, or no
 * intent and a cancelable dialog. The purchase tests then drive BuyApp from card 4's intent and
 * read the stored flag through Setting.
 */
package one.farakav.dictionary;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import one.farakav.dictionary.utils.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher screen and taps its menu cards.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both arrays are indexed by card id - 1, in the order HorizontalPagerAdapter builds its
     * cards.
     */
    private static final int[] TITLES = {R.string.item_dictionary, R.string.item_about, R.string.item_share,
            R.string.item_buy, R.string.item_rate, R.string.item_resource};
    private static final int[] PICTURES = {R.drawable.item_dictionary, R.drawable.item_about, R.drawable.item_share,
            R.drawable.item_buy, R.drawable.item_rate, R.drawable.item_resource};

    private final Setting s = new Setting();
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Brings card id to the centre of the carousel and returns it. */
    private View card(int id) {
        ViewPager pager = activity.findViewById(R.id.hicvp);
        // Moves to the same cycle's page for the id: current - current % 6 + id - 1. For example,
        // from item 12 (12 % 6 = 0), id 4 gives 15; from 15, id 2 gives 13.
        pager.setCurrentItem(pager.getCurrentItem() + id - 1 - pager.getCurrentItem() % TITLES.length, false);
        String title = activity.getString(TITLES[id - 1]);
        // Only pages the pager has instantiated are children, so the card is found by its title
        // text rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i);
            if (((TextView) view.findViewById(R.id.txt_item)).getText().toString().equals(title))
                return view;
        }
        throw new AssertionError("card " + id + " is not shown");
    }

    private Intent tap(int id) {
        card(id).findViewById(R.id.cdCard).performClick();
        // Reads Robolectric's record of started activities. It gives null when the click started
        // none, which the dialog cards and an unlocked card 4 rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertShowsDialog(int id, int content) {
        assertNull(tap(id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be open and cancelable, and content tells which dialog it is.
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelable());
        assertNotNull(dialog.findViewById(content));
    }

    @Test
    public void showsSixCardsWithTitleAndPicture() {
        for (int id = 1; id <= 6; id++) {
            ImageView picture = card(id).findViewById(R.id.img_item);
            // getCreatedFromResId compares the resource the drawable was loaded from, not its
            // pixels.
            assertEquals(PICTURES[id - 1], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void card1StartsDictionary() {
        assertEquals(Dictionary.class.getName(), tap(1).getComponent().getClassName());
    }

    @Test
    public void card2ShowsAbout() {
        assertShowsDialog(2, R.id.txt_about);
    }

    @Test
    public void card3SharesStoreLink() {
        Intent chooser = tap(3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://cafebazaar.ir/app/one.farakav.dictionary", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void card4PurchaseFailsUnpaid() {
        // BuyApp is built from the intent card 4 started, so the test runs the screen the card
        // opened.
        BuyApp buy = Robolectric.buildActivity(BuyApp.class, tap(4)).setup().get();
        buy.findViewById(R.id.btn_buy).performClick();
        assertEquals(buy.getString(R.string.buy_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, s.ReadPreference_integer(buy, s.KeyShared(1), 0));
        // After a failed purchase, card 4 still opens BuyApp.
        assertEquals(BuyApp.class.getName(), tap(4).getComponent().getClassName());
    }

    @Test
    public void card4PaidPurchaseUnlocksFullVersion() {
        BuyApp buy = Robolectric.buildActivity(BuyApp.class, tap(4)).setup().get();
        // Only a test makes a paid answer: the store's stand-in answers every purchase unpaid.
        buy.onPurchaseFinished(true);
        assertEquals(1, s.ReadPreference_integer(buy, s.KeyShared(1), 0));
        assertTrue(buy.isFinishing());
        // Once paid, tapping card 4 starts no activity.
        assertNull(tap(4));
    }

    @Test
    public void card5OpensStoreRating() {
        Intent rate = tap(5);
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=one.farakav.dictionary", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
    }

    @Test
    public void card6ShowsSources() {
        assertShowsDialog(6, R.id.txt_resource);
    }

}
