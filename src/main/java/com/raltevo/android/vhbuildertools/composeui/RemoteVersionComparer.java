/*
 * Queries both lookups, calling findIdentifier always with true. It sets packageId to 0 when both
 * are zero, and otherwise to -1 when typeId is at least nameId.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class RemoteVersionComparer implements ResourceFactory {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceFactory
    public final ResourceResult resolve(Context context, String str, ResourceLookup resourceLookup) {
        ResourceResult resourceResult = new ResourceResult();
        int findIdentifierOrZero = resourceLookup.findIdentifierOrZero(context, str);
        resourceResult.typeId = findIdentifierOrZero;
        int findIdentifier = resourceLookup.findIdentifier(context, str, true);
        resourceResult.nameId = findIdentifier;
        if (findIdentifierOrZero == 0 && findIdentifier == 0) {
            resourceResult.packageId = 0;
        } else {
            // Ties favour -1: values 4 and 4 or 5 and 3 give -1, while 3 and 5 give 1.
            resourceResult.packageId = findIdentifierOrZero >= findIdentifier ? -1 : 1;
        }
        return resourceResult;
    }
}
