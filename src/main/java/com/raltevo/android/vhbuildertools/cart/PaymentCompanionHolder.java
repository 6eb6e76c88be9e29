package com.raltevo.android.vhbuildertools.cart;

public final class PaymentCompanionHolder {

    /**
     * The shared instance is an ActivityUtils, built once with a null argument.
     */
    public static final ActivityUtils companion = new ActivityUtils(null);

    /** [html] as styled text, with [imageGetter] loading its images ({@link ActivityUtils#formatText}). */
    public static android.text.Spanned fromHtml(String html, android.text.Html.ImageGetter imageGetter) {
        return companion.formatText(html, imageGetter);
    }
}
