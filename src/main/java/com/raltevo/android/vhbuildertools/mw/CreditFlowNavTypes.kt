package com.raltevo.android.vhbuildertools.mw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The library's route serializer of a Parcelable [type] (Base64 of its parcel), also under R8's
 * name `so.a.c` for `toRouteString`.
 */
class ParcelableRouteSerializer<T : Parcelable>(type: Class<T>) :
    DestinationsNavTypeSerializer<T>, com.raltevo.android.vhbuildertools.so.a {
    private val serializer = DefaultParcelableNavTypeSerializer(type)

    override fun toRouteString(value: T): String = serializer.toRouteString(value)

    @Suppress("UNCHECKED_CAST")
    override fun fromRouteString(routeStr: String): T = serializer.fromRouteString(routeStr) as T

    override fun c(value: Any): String = serializer.toRouteString(value as Parcelable)
}

/**
 * The nav type Compose Destinations generates for a Parcelable navigation argument of [type]:
 * the value is put in the bundle as a Parcelable and travels in routes through [serializer];
 * `f(key, bundle)` reads it (null when absent).
 */
abstract class ParcelableNavType<T : Parcelable>(type: Class<T>) : DestinationsNavType<T?>() {
    val serializer = ParcelableRouteSerializer(type)

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): T? = bundle.getParcelable(key)

    override fun parseValue(value: String): T? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)

    override fun serializeValue(value: T?): String =
        if (value == null) "%02null%03" else encodeForRoute(serializer.toRouteString(value))

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putParcelable(key, value)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle[key]

    fun f(key: String, bundle: Bundle?): T? = safeGet(bundle, key)
}

/** The nav type of the customer's [Address] argument (credit application steps two and three). */
object AddressNavType : ParcelableNavType<Address>(Address::class.java)

/** The nav type of the [CreditCheckResponse] argument (steps two, three and the complete screen). */
object CreditCheckResponseNavType : ParcelableNavType<CreditCheckResponse>(CreditCheckResponse::class.java)

/** [AddressNavType] under the generated top-level name. */
val addressNavType: AddressNavType = AddressNavType

/** [CreditCheckResponseNavType] under the generated top-level name. */
val creditCheckResponseNavType: CreditCheckResponseNavType = CreditCheckResponseNavType
