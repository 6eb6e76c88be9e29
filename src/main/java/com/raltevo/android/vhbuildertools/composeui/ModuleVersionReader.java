/*
 * Adapts ModuleVersions to ResourceLookup: findIdentifier forwards to readRemoteVersion with its
 * flag, and findIdentifierOrZero forwards to readLocalVersion. Comparers using this reader
 * therefore weigh the remote value against the local one.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class ModuleVersionReader implements ResourceLookup {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceLookup
    public final int findIdentifier(Context context, String str, boolean z) {
        return ModuleVersions.readRemoteVersion(context, str, z);
    }

    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceLookup
    public final int findIdentifierOrZero(Context context, String str) {
        return ModuleVersions.readLocalVersion(context, str);
    }
}
