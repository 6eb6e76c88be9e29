/*
 * Holds the only BrandSingleton, created when the class loads; the private constructor stops any
 * other code from making more.
 */
package com.raltevo.android.vhbuildertools.branding;

public final class BrandSingleton {
    public static final BrandSingleton INSTANCE = new BrandSingleton();

    private BrandSingleton() {
    }
}
