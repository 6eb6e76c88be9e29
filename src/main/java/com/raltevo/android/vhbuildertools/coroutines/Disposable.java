package com.raltevo.android.vhbuildertools.coroutines;

/** kotlinx.coroutines.DisposableHandle under a copied name. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
