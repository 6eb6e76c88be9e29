package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** The string value [key] of [config] ("" when unset). */
fun readString(config: RemoteConfig, key: String): String = config.getString(key)
