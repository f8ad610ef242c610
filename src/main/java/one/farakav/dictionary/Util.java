/*
 * Binds one LibraryObject into a card view and makes tapping the card run the action tied to the
 * object's id. setupItem fills the text and image from the object, then attaches a click listener
 * on the card that compares the id against 1 to 6. Ids outside that range leave a tap with no
 * effect. LibraryObject holds an id, an image resource and a title; the id has no setter, and
 * setupItem reads it straight from the private field.
 */
package one.farakav.dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import one.farakav.dictionary.utils.Links;
import one.farakav.dictionary.utils.Setting;

public class Util {

    /**
     * The view must contain txt_item, img_item and cdCard, or the lookups return null and a
     * NullPointerException follows. Cases 1 and 4 cast context to Activity, so any other kind of
     * Context throws ClassCastException when those cards are tapped.
     */
    public static void setupItem(final Context context, final View view, final LibraryObject libraryObject) {
        TextView txt = view.findViewById(R.id.txt_item);
        ImageView img = view.findViewById(R.id.img_item);
        txt.setText(libraryObject.getTitle());
        img.setImageResource(libraryObject.getRes());
        final CardView templateCard = view.findViewById(R.id.cdCard);
        templateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch is a separate if, but mid never changes after construction, so at
                // most one branch runs per tap.
                if (libraryObject.mid == 1) {
                    Log.e("dev=>", "item 1");
                    ((Activity) context).startActivity(new Intent(context, Dictionary.class));
                    ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                if (libraryObject.mid == 2) {
                    Log.e("dev=>", "item 2");
                    Dialog dialog = new Dialog(context);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_about);
                    dialog.show();
                }
                if (libraryObject.mid == 3) {
                    Log.e("dev=>", "item 3");
                    new Links().share_bazaar(context);
                }

                if (libraryObject.mid == 4) {
                    Log.e("dev=>", "item 4");
                    Setting s = new Setting();
                    // Reads the int stored under KeyShared(1) in the "setting" preferences, with a
                    // default of 0. BuyApp opens only while that value is still 0; once any other
                    // value has been written, this tap does nothing.
                    final int acxpre = s.ReadPreference_integer(context, s.KeyShared(1), 0);
                    if (acxpre == 0) {
                        ((Activity) context).startActivity(new Intent(context, BuyApp.class));
                        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }

                if (libraryObject.mid == 5) {
                    Log.e("dev=>", "item 5");
                    new Links().rate_bazaar(context);
                }

                if (libraryObject.mid == 6) {
                    Log.e("dev=>", "item 6");
                    Dialog dialog = new Dialog(context);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_resource);
                    dialog.show();
                }

            }
        });
    }

    public static class LibraryObject {
        /**
         * There is no setter for the id, so it stays as given to the constructor.
         */
        private int mid;
        private int mRes;
        private String mTitle;

        public LibraryObject(int id, int res, String title) {
            this.mid = id;
            this.mRes = res;
            this.mTitle = title;
        }

        public int getMid() {
            return mid;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public int getRes() {
            return mRes;
        }

        public void setRes(int mRes) {
            this.mRes = mRes;
        }
    }

}
