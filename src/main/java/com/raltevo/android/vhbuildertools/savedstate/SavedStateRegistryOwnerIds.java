/*
 * Holds one non-final static id; the private constructor prevents instances.
 */
package com.raltevo.android.vhbuildertools.savedstate;

public final class SavedStateRegistryOwnerIds {
    public static int view_tree_saved_state_registry_owner = 2131363597;

    private SavedStateRegistryOwnerIds() {
    }
}
