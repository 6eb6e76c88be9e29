package com.google.android.gms.wallet;

/**
 * Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet, not served by Maven Central):
 * the Google Pay readiness request as its JSON, which {@link PaymentsClient#isReadyToPay} is asked with.
 */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    /** The request given as Google Pay's JSON (apiVersion, allowedPaymentMethods). */
    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
