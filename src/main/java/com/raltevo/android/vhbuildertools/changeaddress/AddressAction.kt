package com.raltevo.android.vhbuildertools.changeaddress

/** What the user asked for from the change-address error box: retry the load, or type the address in. */
enum class AddressAction {
    TRY_AGAIN,
    ENTER_MANUALLY,
}
