package com.raltevo.android.vhbuildertools.cart;

public final class ProfileCompanionHolder {

    /**
     * The shared instance is a DateFormatter, built once with a null argument.
     */
    public static final DateFormatter companion = new DateFormatter(null);

    /** {@code date} as {@code pattern} gives it (UK locale), e.g. "Thu 05 Jun" for "EEE dd MMM". */
    public static String formatDate(org.joda.time.DateTime date, String pattern) {
        return DateFormatter.Companion.format(date.toDate(), pattern);
    }
}
