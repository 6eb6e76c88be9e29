package com.raltevo.android.vhbuildertools.functions;

/** RxJava's {@link io.reactivex.functions.Function} under a copied name. */
public interface MapFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
