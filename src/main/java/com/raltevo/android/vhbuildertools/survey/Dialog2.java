package com.raltevo.android.vhbuildertools.survey;

/** Shows the SDK's media-feedback dialogs (attachments, recording limits, replacing a file). */
public final class Dialog2 {
    private static Dialog2 instance;

    private Dialog2() {
    }

    public static synchronized Dialog2 getInstance() {
        if (instance == null) {
            instance = new Dialog2();
        }
        return instance;
    }
}
