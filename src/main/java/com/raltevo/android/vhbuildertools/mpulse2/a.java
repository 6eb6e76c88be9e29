package com.raltevo.android.vhbuildertools.mpulse2;

import java.util.ListResourceBundle;

/**
 * The mPulse message bundle under its obfuscated name, as {@code ResourceBundle.getBundle(a.class.getName())}
 * looks it up: the messages of {@link MessageBundle}.
 */
public final class a extends ListResourceBundle {
    @Override
    protected Object[][] getContents() {
        return MessageBundle.contents;
    }
}
