/*
 * Marker interface with no members; InjectableFragment casts its component object to it before
 * injecting.
 */
package com.raltevo.android.vhbuildertools.home;

public interface TabAware {
}
