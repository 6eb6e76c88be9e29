package com.raltevo.android.vhbuildertools.zj

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.FirebaseAppCheck

/**
 * FirebaseAppCheck under its R8 name, delegating to the real (stand-in) [FirebaseAppCheck]. [a] and
 * [limitedUseAppCheckToken] both give a limited-use token, as the two renamed interceptors ask for it.
 */
class d(private val appCheck: FirebaseAppCheck) {

    constructor() : this(FirebaseAppCheck.getInstance())

    val limitedUseAppCheckToken: Task<c>
        get() = appCheck.limitedUseAppCheckToken.continueWith({ it.run() }) { task -> c(task.result) }

    fun a(): Task<c> = limitedUseAppCheckToken
}
