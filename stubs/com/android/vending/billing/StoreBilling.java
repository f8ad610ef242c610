package com.android.vending.billing;

import android.app.Activity;

/**
 * Stand-in for the store's in-app billing, which can't be had here: it answers every purchase
 * unpaid.
 */
public class StoreBilling {

    public interface OnPurchaseFinished {
        void onPurchaseFinished(boolean paid);
    }

    public void purchase(Activity activity, String sku, OnPurchaseFinished listener) {
        listener.onPurchaseFinished(false);
    }

}
