package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * The two values the loyalty opt-out message ("You have opted out of %1$s. %2$s") is filled with,
 * from remote config; empty when remote config sets none. Guessed: the keys are not in the app's code.
 */
internal object OptOutMessageFlags {
    const val FIRST_ARGUMENT_KEY = "loyalty_opt_out_message_first_argument"
    const val SECOND_ARGUMENT_KEY = "loyalty_opt_out_message_second_argument"

    /** What the customer opted out of (the message's first value). */
    fun optOutMessageFirstArgument(): String = RemoteConfig.instance.getString(FIRST_ARGUMENT_KEY)

    /** The sentence that follows (the message's second value). */
    fun optOutMessageSecondArgument(): String = RemoteConfig.instance.getString(SECOND_ARGUMENT_KEY)
}

/** The app's feature values the opt-out message reads ([OptOutMessageFlags]). */
internal val AppFeatureHolder.featureFlags: OptOutMessageFlags
    get() = OptOutMessageFlags
