package com.raltevo.android.vhbuildertools.configchange

import android.content.res.Configuration

/**
 * Holds only the enabled flag; nothing from a Configuration is stored.
 */
class ConfigSnapshot(@JvmField val enabled: Boolean) {
    // The configuration is only required by callers; the flag is taken as given.
    constructor(enabled: Boolean, newConfig: Configuration) : this(enabled)
}
