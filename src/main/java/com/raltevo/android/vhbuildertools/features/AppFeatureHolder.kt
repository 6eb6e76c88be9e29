package com.raltevo.android.vhbuildertools.features

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** The app's feature settings, as the screens read them from remote config. */
object AppFeatureHolder {

    /** The remote-config key of the help page that explains a failed device check (attestation). */
    const val ATTESTATION_HELP_URL_KEY = "attestation_help_url"

    /** The help page that explains a failed device check; empty when remote config sets none. */
    @JvmStatic
    fun attestationHelpUrl(): String = RemoteConfig.instance.getString(ATTESTATION_HELP_URL_KEY)

    /** The feature switches ([FeatureFlags]), as the loyalty rows read them. */
    @JvmStatic
    val featureFlags: FeatureFlags
        get() = FeatureFlags
}
