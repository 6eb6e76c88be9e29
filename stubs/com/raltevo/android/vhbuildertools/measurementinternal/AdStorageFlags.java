package com.raltevo.android.vhbuildertools.measurementinternal;

/** Stands in for a group of Firebase Analytics' server-set flags (see {@link AdStorageFlagsImpl}). */
public interface AdStorageFlags {
}
