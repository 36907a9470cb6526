// Stand-in for Play Billing written for this project: a purchase with a random token.
package com.android.billingclient.api;

import java.util.UUID;

public class Purchase {
    private final String sku;
    private final String purchaseToken = UUID.randomUUID().toString();
    /**
     * Play Billing builds a Purchase from its JSON and signature; this stub takes a bare SKU.
     */
    public Purchase(String sku) { this.sku = sku; }
    public String getSku() { return sku; }
    public String getPurchaseToken() { return purchaseToken; }
}
