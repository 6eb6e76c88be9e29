/*
 * Declares no members; it only joins four interfaces into the abstract supertype that
 * AppComponent2 extends.
 */
package com.raltevo.android.vhbuildertools.injection;

public abstract class BaseComponent2 implements com.raltevo.android.vhbuildertools.appentry.AppEntryPoint, com.raltevo.android.vhbuildertools.singletonentry.SingletonEntryPoint, dagger.hilt.internal.GeneratedComponent, Marker {
}
