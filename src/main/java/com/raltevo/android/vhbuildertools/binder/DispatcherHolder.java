/*
 * Shares one Dispatcher, built with a null key at class initialization, through a volatile static
 * field.
 */
package com.raltevo.android.vhbuildertools.binder;

public abstract class DispatcherHolder {
    public static volatile Dispatcher INSTANCE = new Dispatcher(null);
}
