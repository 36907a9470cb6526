// Stand-in for Play Billing written for this project: receives the outcome of a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /**
     * Play Billing passes a BillingResult here, not an int code.
     */
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
