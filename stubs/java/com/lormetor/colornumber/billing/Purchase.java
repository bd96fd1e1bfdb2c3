package com.lormetor.colornumber.billing;

/**
 * Billing stand-in: an owned item. The stand-in never sells one.
 */
public class Purchase {
    private final boolean autoRenewing;

    public Purchase(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
