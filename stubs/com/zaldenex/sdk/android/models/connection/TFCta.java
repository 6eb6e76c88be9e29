// Stand-in: the fit-advice SDK's TFCta (the SDK is served by no registry; its TFAPI, TFAPIRequest and TFAPICallback are in the app's tree).
package com.zaldenex.sdk.android.models.connection;

/** A call to action of a fit recommendation: the button text and the page it opens. */
public class TFCta {
    private final String message;
    private final String url;

    public TFCta(String message, String url) {
        this.message = message;
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
