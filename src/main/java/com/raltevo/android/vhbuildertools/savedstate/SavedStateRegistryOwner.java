/*
 * A LifecycleOwner that also exposes a SavedStateRegistry through getSavedStateRegistry.
 */
package com.raltevo.android.vhbuildertools.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
