/*
 * Runs the purchase of the full version. The buy button asks StoreBilling to buy "premium", and
 * the answer comes back to onPurchaseFinished. A paid answer records the flag through Setting,
 * shows a success toast and closes the screen. Any other answer only shows an error toast.
 */
package one.farakav.dictionary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.vending.billing.StoreBilling;
import com.sdsmdg.tastytoast.TastyToast;

import one.farakav.dictionary.utils.Setting;

/**
 * Offers the full version. A paid purchase stores "actprem" = 1, after which menu card 4 opens
 * nothing.
 */
public class BuyApp extends AppCompatActivity implements StoreBilling.OnPurchaseFinished {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_app);
        findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BuyApp passes itself both as the activity and as the listener, so the result
                // comes back to onPurchaseFinished below.
                new StoreBilling().purchase(BuyApp.this, "premium", BuyApp.this);
            }
        });
    }

    @Override
    public void onPurchaseFinished(boolean paid) {
        Setting s = new Setting();
        if (paid) {
            s.WritePreference_integer(this, s.KeyShared(1), 1);
            s.toast(this, getString(R.string.buy_done), TastyToast.SUCCESS);
            // Closing only on success keeps the screen open, so the user can tap buy again after a
            // failure.
            finish();
        } else {
            s.toast(this, getString(R.string.buy_failed), TastyToast.ERROR);
        }
    }

}
