package com.raltevo.android.vhbuildertools.address;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface AddressCallback {
}
