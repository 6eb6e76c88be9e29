/*
 * Forwards edits from the CVV input field to its binding: on each change, it reads the field's
 * current text and passes it to setInputText on that same binding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.widget.TextView;

import com.raltevo.android.vhbuildertools.databinding.TextWatcherCallback;

public final class TextChangeListener implements TextWatcherCallback {
    public final IncludeCheckoutInputBoxCvvBinding target;

    public TextChangeListener(IncludeCheckoutInputBoxCvvBinding target2) {
        this.target = target2;
    }

    @Override
    public final void onChange() {
        this.target.setInputText(((TextView) this.target.inputField).getText().toString());
    }
}
