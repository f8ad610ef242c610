/*
 * Both links are built from the package name, so the same code points to whichever app it runs in.
 */
package one.farakav.dictionary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's page in the store: share its link, or open its rating page in the store app.
 */
public class Links {

    public void share_bazaar(Context context) {
        new Setting().Share(context, "https://cafebazaar.ir/app/" + context.getPackageName());
    }

    public void rate_bazaar(Context context) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setData(Uri.parse("bazaar://details?id=" + context.getPackageName()));
        // Setting the package sends the intent only to that store app; if it is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.farsitel.bazaar");
        context.startActivity(intent);
    }

}
