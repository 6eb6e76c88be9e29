/*
 * A single stateless constant that hands out a new empty ArrayList on each call, either as a
 * Callable or as an RxJava Function whose argument is ignored.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, io.reactivex.functions.Function {
    INSTANCE;

    @Override
    public final Object apply(Object o) {
        return new ArrayList();
    }

    @Override
    public final Object call() {
        return new ArrayList();
    }
}
