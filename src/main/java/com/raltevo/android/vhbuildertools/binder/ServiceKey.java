/*
 * Empty abstract type accepted by Dispatcher's public constructor.
 */
package com.raltevo.android.vhbuildertools.binder;

public abstract class ServiceKey {

}
