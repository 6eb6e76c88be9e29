package com.raltevo.android.vhbuildertools.rm

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * FirebaseRemoteConfig under its R8 name, delegating to the real (stand-in) [FirebaseRemoteConfig]: [c] is
 * getBoolean and [e] getString.
 */
class e(private val remoteConfig: FirebaseRemoteConfig) {

    constructor() : this(FirebaseRemoteConfig.getInstance())

    fun c(key: String): Boolean = remoteConfig.getBoolean(key)

    fun e(key: String): String = remoteConfig.getString(key)
}
