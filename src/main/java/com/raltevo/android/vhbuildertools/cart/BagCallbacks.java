/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.raltevo.android.vhbuildertools.cart;

public interface BagCallbacks {
}
