/*
 * Fills typeId from findIdentifierOrZero and nameId from findIdentifier, which is always called
 * with true whatever the first result was. It then sets packageId to 0 when both are zero, and
 * otherwise to -1 only when nameId is strictly below typeId.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class LocalFirstVersionComparer implements ResourceFactory {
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
            // Example: typeId 5 and nameId 3 give -1, while 4 and 4 or 3 and 5 give 1.
            resourceResult.packageId = findIdentifier < findIdentifierOrZero ? -1 : 1;
        }
        return resourceResult;
    }
}
