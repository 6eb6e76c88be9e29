package com.raltevo.android.vhbuildertools.account

/*
 * The configuration the product page reads its merchandising campaigns and analytics session from.
 * Nothing in the tree fills it in: the merchandising config stays null (no campaign carousel) and
 * the session key null until whoever loads them sets them.
 */

/** Which configuration a [ConfigRepository] holds. */
enum class ConfigScope { DEFAULT }

/** A product a merchandising campaign features, by its product [code]. */
data class MerchProduct(val code: String)

/** A merchandising campaign: the products it features and whether it is switched on. */
class MerchCampaign(
    val products: List<MerchProduct>,
    val isEnabled: Boolean,
) {
    /** The campaign's index in the config's list, recorded by the page that shows it. */
    var position: Int = -1
        private set

    fun setPosition(index: Int) {
        position = index
    }
}

/** The merchandising campaigns in force. */
class MerchandisingConfig(val campaigns: List<MerchCampaign>)

/** The analytics session the configuration was loaded under. */
class ConfigSession {
    @Volatile
    private var sessionKey: String? = null

    fun getSessionKey(): String? = sessionKey

    fun setSessionKey(key: String?) {
        sessionKey = key
    }
}

/** One configuration per [ConfigScope]. */
class ConfigRepository private constructor() {
    val session = ConfigSession()

    @Volatile
    private var merchandisingConfig: MerchandisingConfig? = null

    fun getMerchandisingConfig(): MerchandisingConfig? = merchandisingConfig

    fun setMerchandisingConfig(config: MerchandisingConfig?) {
        merchandisingConfig = config
    }

    companion object {
        private val instances = HashMap<ConfigScope, ConfigRepository>()

        @JvmStatic
        fun getInstance(scope: ConfigScope): ConfigRepository =
            synchronized(instances) { instances.getOrPut(scope) { ConfigRepository() } }
    }
}
