/*
 * Exposes the single BrandSingleton instance as a constant that any implementing type can read
 * without qualification.
 */
package com.raltevo.android.vhbuildertools.branding;

public interface BrandConstants {
    BrandSingleton instance = BrandSingleton.INSTANCE;
}
