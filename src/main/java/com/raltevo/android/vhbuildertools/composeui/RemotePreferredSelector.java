/*
 * Mirror of LocalPreferredSelector: findIdentifier is asked first with true, and a non-zero result
 * sets packageId to 1 without calling findIdentifierOrZero. Otherwise a non-zero
 * findIdentifierOrZero sets packageId to -1.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public final class RemotePreferredSelector implements ResourceFactory {
    @Override // com.raltevo.android.vhbuildertools.composeui.ResourceFactory
    public final ResourceResult resolve(Context context, String str, ResourceLookup resourceLookup) {
        ResourceResult resourceResult = new ResourceResult();
        int findIdentifier = resourceLookup.findIdentifier(context, str, true);
        resourceResult.nameId = findIdentifier;
        if (findIdentifier != 0) {
            resourceResult.packageId = 1;
        } else {
            int findIdentifierOrZero = resourceLookup.findIdentifierOrZero(context, str);
            resourceResult.typeId = findIdentifierOrZero;
            // If both are zero, packageId keeps its initial value from ResourceResult while typeId
            // and nameId hold zero.
            if (findIdentifierOrZero != 0) {
                resourceResult.packageId = -1;
            }
        }
        return resourceResult;
    }
}
