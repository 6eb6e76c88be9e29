package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import java.lang.reflect.ParameterizedType
/**
 * Base of the Moshi adapters whose output depends on the app's brand, its environment and values
 * kept in remote config (the image URL adapter picks the brand's image host this way).
 */
abstract class BaseConfigAdapter(
    protected val brand: Brand,
    protected val environment: Environment,
    remoteConfigService: RemoteConfigService,
) {
    /** The remote config values, read as typed objects. */
    protected val remoteConfigReader: TypedConfigReader = TypedConfigReader(remoteConfigService)

    /** Reads remote config JSON values as the type the caller names. */
    class TypedConfigReader(private val service: RemoteConfigService) {
        /**
         * The JSON value [key] parsed as [type] (whose Kotlin form is [T]), or null when it is
         * missing or malformed.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> getObjectOfType(key: String, type: ParameterizedType): T? = service.getObjectOfType(key, type) as T?
    }
}
