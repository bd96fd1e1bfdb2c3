package com.lormetor.colornumber.billing;

import java.util.HashMap;

/**
 * Billing stand-in: the items the user owns, keyed by SKU. It starts empty.
 */
public class Inventory {
    private final HashMap<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
