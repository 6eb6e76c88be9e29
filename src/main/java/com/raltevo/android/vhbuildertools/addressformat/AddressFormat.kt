package com.raltevo.android.vhbuildertools.addressformat

/** The postal format of an address book entry ("addressFormat"). Callers read the string as [format] or [formatCode]. */
enum class AddressFormat(val format: String) {
    UK("UK"),
    IRISH("IRISH"),
    BFPO("BFPO");

    val formatCode: String get() = format
}
