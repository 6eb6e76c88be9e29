/*
 * Declares a contract resolving a resource name into a ResourceResult via a ResourceLookup.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.content.Context;

public interface ResourceFactory {
    ResourceResult resolve(Context context, String resourceName, ResourceLookup resourceLookup);
}
