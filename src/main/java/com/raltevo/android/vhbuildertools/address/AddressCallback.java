package com.raltevo.android.vhbuildertools.address;

/**
 * Declares no members of its own: fetchAddresses comes from CustomerAddressSource.
 */
public interface AddressCallback extends CustomerAddressSource {
}
