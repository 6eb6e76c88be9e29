package com.raltevo.android.vhbuildertools.channel

/** The sales channel a request comes from, as the BFF services take it in their "channel" fields. */
enum class SiteChannel(val value: String) {
    MOBILE_APP("MOBILE_APP");

    /** The same as [value]. */
    fun value(): String = value
}
