/*
 * Prefers findIdentifierOrZero: a non-zero value sets packageId to -1 and findIdentifier is never
 * called. Only when it returns zero is findIdentifier consulted with true, and a non-zero result
 * then sets packageId to 1.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class LocalPreferredSelector implements ResourceFactory {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceFactory
    public final ResourceResult resolve(Context context, String str, ResourceLookup resourceLookup) {
        ResourceResult resourceResult = new ResourceResult();
        int findIdentifierOrZero = resourceLookup.findIdentifierOrZero(context, str);
        resourceResult.typeId = findIdentifierOrZero;
        if (findIdentifierOrZero != 0) {
            resourceResult.packageId = -1;
        } else {
            int findIdentifier = resourceLookup.findIdentifier(context, str, true);
            resourceResult.nameId = findIdentifier;
            // When both lookups return zero, packageId keeps whatever value a new ResourceResult
            // starts with.
            if (findIdentifier != 0) {
                resourceResult.packageId = 1;
            }
        }
        return resourceResult;
    }
}
