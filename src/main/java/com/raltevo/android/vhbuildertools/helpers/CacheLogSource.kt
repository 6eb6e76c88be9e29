package com.raltevo.android.vhbuildertools.helpers

/** Which part of the A/B-testing SDK's cache a log line comes from. */
enum class CacheLogSource {
    DEFAULT_CACHE_MANAGER
}
