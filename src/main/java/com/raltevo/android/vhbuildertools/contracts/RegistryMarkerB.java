/*
 * Member-free interface; implementing it requires no methods and adds no state.
 */
package com.raltevo.android.vhbuildertools.contracts;

public interface RegistryMarkerB {
}
