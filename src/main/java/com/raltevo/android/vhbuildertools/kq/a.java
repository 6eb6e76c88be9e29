package com.raltevo.android.vhbuildertools.kq;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** dagger.internal.DoubleCheck under its shrunk name: {@link #a} is lazy(provider). */
public final class a {
    private a() {
    }

    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
