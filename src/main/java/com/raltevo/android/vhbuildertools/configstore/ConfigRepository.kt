package com.raltevo.android.vhbuildertools.configstore

import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * The remote-config entries the checkout reads as JSON documents, by their remote-config key.
 * GUESSED key: nothing in the tree names the delivery config's key.
 */
enum class ConfigKey(val key: String) {
    /** The delivery methods the brand offers, in display order (delivery2.DeliveryInfo). */
    DELIVERY("delivery_info"),
}

/** A JSON config document as remote config holds it. */
class ConfigJson(val json: String) {
    /** The delivery config (its methods in order); null when the text cannot be read. */
    fun parse(): DeliveryInfo? =
        runCatching { Gson().fromJson(json, DeliveryInfo::class.java) }.getOrNull()
}

/** One remote-config entry as read now. */
class ConfigEntry(private val raw: String) {
    /** The entry's delivery methods document; null when the entry is empty. */
    val deliveryMethods: ConfigJson?
        get() = raw.takeIf { it.isNotBlank() }?.let(::ConfigJson)
}

/** Reads the checkout's JSON config entries from remote config. */
object ConfigRepository {

    @JvmStatic
    fun get(key: ConfigKey): ConfigEntry = ConfigEntry(RemoteConfig.getInstance().getString(key.key))
}
