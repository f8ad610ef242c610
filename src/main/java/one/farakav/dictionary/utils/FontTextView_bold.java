/*
 * A TextView that loads fonts/bold.ttf from the app assets and sets it as its typeface in each of
 * its three constructors, so inflating it from XML and creating it in code give the same font.
 * Each construction calls Typeface.createFromAsset again, and a missing asset file makes that call
 * throw.
 */
package one.farakav.dictionary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontTextView_bold extends TextView {

    public FontTextView_bold(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf"));
    }

    public FontTextView_bold(Context context, AttributeSet atrs) {
        super(context, atrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf"));
    }

    public FontTextView_bold(Context context, AttributeSet atrs, int deffStyle) {
        super(context, atrs, deffStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
