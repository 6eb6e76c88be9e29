package com.raltevo.android.vhbuildertools.m0

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** R8's merge of settings helpers: `m` is a remote setting's string value. */
object s {
    @JvmStatic
    fun m(settings: RemoteConfig, key: String): String = settings.getString(key)
}
