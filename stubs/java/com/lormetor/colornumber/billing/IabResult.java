package com.lormetor.colornumber.billing;

/**
 * Billing stand-in (the store's billing service is not rebuilt): the outcome of a billing call.
 */
public class IabResult {
    private final boolean success;

    public IabResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}
