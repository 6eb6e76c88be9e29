package com.raltevo.android.vhbuildertools.addressformat

/** The address type the address services send and expect ("addressType"). Callers read the string as [value], [typeCode] or [code]. */
enum class AddressFormatType(val value: String) {
    ACCOUNT("ACCOUNT"),
    DELIVERY("DELIVERY");

    val typeCode: String get() = value
    val code: String get() = value
}
