package com.raltevo.android.vhbuildertools.functions;

/** RxJava's {@link io.reactivex.functions.Consumer} under a copied name. */
public interface ObjectConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
