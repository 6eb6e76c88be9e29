/*
 * Empty marker interface; HiltFragment casts its generated component to it.
 */
package com.raltevo.android.vhbuildertools.checkout2;

public interface CheckoutScopeMarker {
}
