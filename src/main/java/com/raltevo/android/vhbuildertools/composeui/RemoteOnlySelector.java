/*
 * Consults only findIdentifier, with flag false, and never sets typeId; packageId is 1 when that
 * value is non-zero and 0 when it is zero.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class RemoteOnlySelector implements ResourceFactory {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceFactory
    public final ResourceResult resolve(Context context, String str, ResourceLookup resourceLookup) {
        ResourceResult resourceResult = new ResourceResult();
        boolean z = true;
        int findIdentifier = resourceLookup.findIdentifier(context, str, false);
        resourceResult.nameId = findIdentifier;
        if (findIdentifier == 0) {
            z = false;
        }
        // For example, a returned 12 gives packageId 1 and a returned 0 gives 0.
        resourceResult.packageId = z ? 1 : 0;
        return resourceResult;
    }
}
