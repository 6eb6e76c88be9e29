package com.raltevo.android.vhbuildertools.survey;

/** Told when the host app comes to the foreground (shown) or leaves it (hidden). */
public interface FormStateDelegate {
    void onShown();

    void onHidden();
}
