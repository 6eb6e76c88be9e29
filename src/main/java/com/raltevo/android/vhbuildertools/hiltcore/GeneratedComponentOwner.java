package com.raltevo.android.vhbuildertools.hiltcore;

/** dagger.hilt.internal.GeneratedComponentManager under a second copied name. */
public interface GeneratedComponentOwner
        extends com.raltevo.android.vhbuildertools.hiltinternal.GeneratedComponentOwner {
}
