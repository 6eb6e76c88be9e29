package com.raltevo.android.vhbuildertools.bazaarvoice

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * Where the review pages find the review service ([BazaarVoiceApi]) and the passkey they send it: Remote Config's
 * `bazaarVoiceBaseUrl` and `bazaar_voice_api_token` when set (as the address lookup's key is read from
 * Remote Config), else the service's own address and the `bazaar_voice_api_token` string.
 */
object BazaarVoiceSettings {
    const val DEFAULT_BASE_URL = "https://api.bazaarvoice.com/"

    fun baseUrl(): String = RemoteConfig.getInstance().getString("bazaarVoiceBaseUrl").ifEmpty { DEFAULT_BASE_URL }

    fun passkey(context: Context): String =
        RemoteConfig.getInstance().getString("bazaar_voice_api_token")
            .ifEmpty { context.getString(StringResources.bazaar_voice_api_token) }
}
