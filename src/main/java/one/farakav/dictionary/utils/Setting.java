/*
 * Groups stateless helpers used across the app, so callers create a new Setting wherever needed,
 * and the static methods need no instance at all. The preference wrappers read and write ints,
 * floats and strings in SharedPreferences files. The _integer and _string variants are fixed to
 * the file named "setting", while the others take the file name as an argument, so a value is
 * found only by a reader given the same file and key. KeyShared turns small indexes into the key
 * strings used with those files. The remaining methods convert ASCII digits to Persian ones, check
 * email syntax, request storage permissions, and drive small view effects, sharing and toasts.
 */
package one.farakav.dictionary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

@SuppressLint("WrongConstant")
public class Setting {

    /**
     * Indexed by digit value, so persianNumbers[7] is the Persian form of '7'; both conversion
     * methods rely on the order 0 to 9.
     */
    private static String[] persianNumbers = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};


    /**
     * commit writes synchronously before returning, and the method returns true without looking at
     * commit's result.
     */
    public Boolean WritePreference(Context context, String ReferenceKey, int s, String PREF_Refrence) { //true=ok
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_Refrence, Context.MODE_PRIVATE).edit();
        editor.putInt(ReferenceKey, s);
        editor.commit();
        return true;
    }

    /**
     * Must be given the same file name and key that WritePreference_FLOAT used, or defval comes
     * back.
     */
    public float ReadPreference_FLOAT(Context context, String Referencekey, float defval, String PREF_Refrence) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_Refrence, Context.MODE_APPEND);
        return prefs.getFloat(Referencekey, defval);
    }

    public void WritePreference_FLOAT(Context context, String ReferenceKey, float s, String PREF_Refrence) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_Refrence, Context.MODE_PRIVATE).edit();
        editor.putFloat(ReferenceKey, s);
        editor.commit();
    }

    /**
     * Writes to the same file that ReadPreference_integer and ReadPreference_string read, which is
     * how Util's KeyShared(1) check sees values written here; mode 0 equals MODE_PRIVATE.
     */
    public Boolean WritePreference_integer(Context context, String Referencekey, int s) { //true=ok
        SharedPreferences.Editor editor = context.getSharedPreferences("setting", 0).edit();
        editor.putInt(Referencekey, s);
        editor.commit();
        return true;
    }

    public String ReadPreference_string(Context context, String Referencekey, String defval) {
        SharedPreferences prefs = context.getSharedPreferences("setting", Context.MODE_APPEND);
        return prefs.getString(Referencekey, defval);
    }

    public int ReadPreference(Context context, String Referencekey, int defval, String PREF_Refrence) {//کلید یک ای دی منحصر بفرد  است
        SharedPreferences prefs = context.getSharedPreferences(PREF_Refrence, Context.MODE_APPEND);
        return prefs.getInt(Referencekey, defval);
    }

    /**
     * defval is an Integer that is unboxed for getInt, so passing null throws
     * NullPointerException.
     */
    public int ReadPreference_integer(Context context, String Referencekey, Integer defval) {
        SharedPreferences prefs = context.getSharedPreferences("setting", Context.MODE_APPEND);
        return prefs.getInt(Referencekey, defval);
    }

    /**
     * Returns true whenever the connectivity service reports any active network info, with no
     * further check on that network's state.
     */
    public boolean Connected(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Groups digits by three, then maps each to its Persian digit. Example: "1234567" becomes
     * "1,234,567" with Persian digits, keeping the commas. The pattern has no fraction digits, so
     * decimals are rounded. An empty string returns ""; Double.parseDouble throws on non-numeric
     * input.
     */
    public static String PersianNumberWithSeragham(String inputValue) {
        String result = "";
        if (inputValue.isEmpty())
            return "";
        DecimalFormat myFormatter = new DecimalFormat("###,###,###");
        inputValue = myFormatter.format(Double.parseDouble(inputValue));

        int V_lenght = inputValue.length();
        char[] chrs = new char[V_lenght];
        for (int i = 0; i < V_lenght; ++i) {
            chrs[i] = inputValue.charAt(i);
            // Only ASCII '0' to '9' are mapped, each using its numeric value as the index into
            // persianNumbers.
            if ('0' <= chrs[i] && chrs[i] <= '9') {
                int number = Integer.parseInt(String.valueOf(chrs[i]));
                result = result + persianNumbers[number];
            } else if (chrs[i] == 1643) {
                result = result + "،";
            } else
                result = result + chrs[i];
        }
        return result;
    }

    /**
     * Applies the same digit mapping as PersianNumberWithSeragham but with no parsing or grouping,
     * so any text is accepted. For example, "12:05" keeps its colon and only the four digits
     * change. Null input throws at isEmpty.
     */
    public static String PersianNumber(String inputValue) {
        String result = "";
        if (inputValue.isEmpty())
            return "";
        int V_lenght = inputValue.length();
        char[] chrs = new char[V_lenght];
        for (int i = 0; i < V_lenght; ++i) {
            chrs[i] = inputValue.charAt(i);
            if ('0' <= chrs[i] && chrs[i] <= '9') {
                int number = Integer.parseInt(String.valueOf(chrs[i]));
                result = result + persianNumbers[number];
            } else if (chrs[i] == 1643) {
                result = result + "،";
            } else
                result = result + chrs[i];
        }
        return result;
    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    public void Premissions(Context c) {
        // The single | evaluates both checks. If either permission is missing, both are requested
        // together with request code 1000, which reaches the Activity's permission result
        // callback. Because of the cast, c must be an Activity.
        if (ContextCompat.checkSelfPermission(c, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED | ContextCompat.checkSelfPermission(c, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) c, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1000);
        }
    }

    /**
     * Removes every ASCII comma by splitting on it and joining the pieces, so "1,234,567" becomes
     * "1234567"; any other separator stays in place.
     */
    public String CheckInteger(String s) {
        String res = "";
        String[] PersianSplit = s.split(",");
        for (String aPersianSplit : PersianSplit) {
            res += aPersianSplit;
        }
        return res;
    }

    public void AnimationAlpha(View view) {
        // fade the view in from 0.1 to full alpha over 600 ms
        AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f);
        fadeIn.setDuration(600);
        // Keeps the final alpha of 1.0 after the animation ends instead of snapping back to the
        // view's own alpha.
        fadeIn.setFillAfter(true);
        view.startAnimation(fadeIn);
        // Making the view visible here means a view that was hidden before the call is shown while
        // it fades in.
        view.setVisibility(View.VISIBLE);
    }

    public void showhidefab(RecyclerView mRecyclerView, final FloatingActionButton fab) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // && binds tighter than ||, so this reads as dy > 0 || (dy < 0 && fab.isShown()).
                // Any scroll with positive dy hides the button, while negative dy hides it only
                // when it is shown.
                if (dy > 0 || dy < 0 && fab.isShown())
                    fab.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button comes back only when scrolling stops, so it stays hidden through a
                // whole fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    fab.show();
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void Share(Context context, String string) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, string);
        // Wraps the send intent in a chooser with a fixed title, so the user picks the target app
        // each time.
        context.startActivity(Intent.createChooser(intent, "اشتراک گذاری"));
    }

    public void toast(Context context,String msg, int type){
        // The duration is fixed at 2800, and type is passed through to TastyToast unchanged.
        TastyToast.makeText(context, msg, 2800, type);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Looks up the package with no flags; NameNotFoundException is the only path that
            // yields false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns a fixed string for 1 to 5 and null for any other value.
     */
    private String Monthnameghamary(int i) {
        String monthName = null;
        switch (i) {
            case 1:
                monthName = "محرم";
                break;

            case 2:
                monthName = "صفر";
                break;

            case 3:
                monthName = "ربیع\u200cالاول";
                break;

            case 4:
                monthName = "ربیع\u200cالثانی";
                break;

            case 5:
                monthName = "جمادی\u200cالاول";
                break;
        }

        return monthName;
    }

    /**
     * Maps an index to a preference key name, and indexes outside 0 to 10 return null. Util reads
     * KeyShared(1) from the "setting" file to decide whether BuyApp opens, so changing that string
     * would lose the values already stored under it.
     */
    public String KeyShared(int i) {
        String res = null;

        switch (i) {
            case 0:
                res = "actapp";
                break;
            case 1:
                res = "actprem";
                break;
            case 2:
                res = "";
                break;
            case 3:
                res = "";
                break;
            case 4:
                res = "";
                break;
            case 5:
                res = "";
                break;

            case 6:
                res = "";
                break;

            case 7:
                res = "TIMEZONE";
                break;
            case 8:
                res="";
                break;
            case 9:
                res="";
                break;

            case 10:
                res = "CITYOFOGH";
                break;
        }
        return res;
    }

}
