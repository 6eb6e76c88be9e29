package com.raltevo.android.vhbuildertools.core;

/** RxJava's {@link io.reactivex.Observer} under a copied name. */
public interface EventObserver<T> extends io.reactivex.Observer<T> {
}
