package com.raltevo.android.vhbuildertools.hiltinternal;

import dagger.hilt.internal.GeneratedComponentManager;

/** dagger.hilt.internal.GeneratedComponentManager under a copied name. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
