package com.raltevo.android.vhbuildertools.lv

/**
 * Kind of failure an address search ended with: a connection problem or any other error.
 */
enum class AddressSource {
    NETWORK,
    GENERIC
}
