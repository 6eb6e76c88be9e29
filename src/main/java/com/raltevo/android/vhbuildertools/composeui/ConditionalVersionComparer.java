/*
 * Builds a ResourceResult by calling findIdentifierOrZero first and then findIdentifier, storing
 * both values, and records in packageId which of the two wins: 0 when both are zero, otherwise -1
 * or 1.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class ConditionalVersionComparer implements ResourceFactory {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceFactory
    public final ResourceResult resolve(Context context, String str, ResourceLookup resourceLookup) {
        ResourceResult resourceResult = new ResourceResult();
        int findIdentifierOrZero = resourceLookup.findIdentifierOrZero(context, str);
        resourceResult.typeId = findIdentifierOrZero;
        // The flag passed to findIdentifier is false when the first lookup found something and
        // true when it returned zero.
        int findIdentifier = findIdentifierOrZero != 0 ? resourceLookup.findIdentifier(context, str, false) : resourceLookup.findIdentifier(context, str, true);
        resourceResult.nameId = findIdentifier;
        if (findIdentifierOrZero == 0 && findIdentifier == 0) {
            resourceResult.packageId = 0;
        } else {
            // Ties go to -1: values 4 and 4, or 5 and 3, give -1, while 3 and 5 give 1.
            resourceResult.packageId = findIdentifierOrZero >= findIdentifier ? -1 : 1;
        }
        return resourceResult;
    }
}
