/*
 * ResourceLookup that returns the constructor's first argument from findIdentifierOrZero and 0
 * from findIdentifier, whatever context or name is given.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class FixedVersionSource implements ResourceLookup {
    public final int version;

    public FixedVersionSource(int i, int i2) {
        this.version = i;
    }

    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceLookup
    public final int findIdentifier(Context context, String str, boolean z) {
        // With version 7, RemoteVersionComparer sees 7 and 0 and sets packageId to -1.
        return 0;
    }

    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceLookup
    public final int findIdentifierOrZero(Context context, String str) {
        return this.version;
    }
}
