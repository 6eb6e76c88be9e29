/*
 * Declares lookups mapping resource names to int identifiers; implementations are passed to
 * ResourceFactory.resolve.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public interface ResourceLookup {
    int findIdentifier(Context context, String resourceName, boolean mustExist);

    int findIdentifierOrZero(Context context, String resourceName);
}
