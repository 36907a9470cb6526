// Stand-in for Play Billing written for this project: purchases answer unpaid unless a test approves one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        private BillingResponseCode() {}
    }

    private static final Set<String> approved = new HashSet<>();
    private final PurchasesUpdatedListener listener;
    public BillingClient(Context context, PurchasesUpdatedListener listener) { this.listener = listener; }
    public static synchronized void approveNextPurchaseForTest(String sku) { approved.add(sku); }

    /**
     * Takes a bare SKU and returns nothing, where Play Billing takes BillingFlowParams and returns
     * a BillingResult.
     */
    public void launchBillingFlow(Activity activity, String sku) {
        boolean paid;
        synchronized (BillingClient.class) { paid = approved.remove(sku); }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) listener.onPurchasesUpdated(BillingResponseCode.OK, new ArrayList<>(List.of(new Purchase(sku))));
            else listener.onPurchasesUpdated(BillingResponseCode.BILLING_UNAVAILABLE, null);
        });
    }
}
