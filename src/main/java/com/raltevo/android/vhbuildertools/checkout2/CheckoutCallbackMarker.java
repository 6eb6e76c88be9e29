/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.raltevo.android.vhbuildertools.checkout2;

public interface CheckoutCallbackMarker {
}
