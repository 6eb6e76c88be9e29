package com.raltevo.android.vhbuildertools.retry

/**
 * The companion of [NetworkTimeouts]. Declares no members; the Java side builds it with Kotlin's
 * default-constructor marker (null), which this constructor takes and ignores.
 */
class NetworkTimeoutsConfig(@Suppress("UNUSED_PARAMETER") marker: Any?)
