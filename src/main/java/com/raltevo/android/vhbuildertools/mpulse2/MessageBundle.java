/*
 * Supplies two message strings, keyed by exception name and reason, to the standard ResourceBundle
 * lookup through the shared contents table that getContents returns.
 */
package com.raltevo.android.vhbuildertools.mpulse2;

import java.util.ListResourceBundle;

public final class MessageBundle
        extends ListResourceBundle {
    @Override
    public final Object[][] getContents() {
        return this.contents;
    }

    public static final Object[][] contents = {
            {"MPulseException.MPulseInternalNotInitialized", "MPulseInternal Singleton has not been initialized."},
            {"MPulseException.MPContextNotInitialized", "MPContext Singleton has not been initialized."}
    };
}
