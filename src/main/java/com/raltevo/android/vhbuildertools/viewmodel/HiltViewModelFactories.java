/*
 * Adds nothing to the hiltviewmodels HiltViewModelFactories it extends, and its private
 * constructor keeps it from being instantiated.
 */
package com.raltevo.android.vhbuildertools.viewmodel;

/** dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under a second copied name. */
public final class HiltViewModelFactories
        extends com.raltevo.android.vhbuildertools.hiltviewmodels.HiltViewModelFactories {
    private HiltViewModelFactories() {
    }
}
