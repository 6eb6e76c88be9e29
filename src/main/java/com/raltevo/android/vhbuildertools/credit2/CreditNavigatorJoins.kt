package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.d
import kotlinx.coroutines.flow.MutableSharedFlow

/** Leaves the current credit screen (the destinations navigator's navigate-up). */
internal fun d.navigateBack(): Boolean = navigateUp()

/**
 * Navigates to [destination] by its own route, as the decompiled pages call it with a destination object
 * ([onlyIfResumed] skips the navigation while the current entry is not resumed); no further options.
 */
internal fun d.navigate(destination: com.raltevo.android.vhbuildertools.xo.p, onlyIfResumed: Boolean) =
    navigate(destination.a(), onlyIfResumed, NavigationOptions)

/** R8's name for [MutableSharedFlow.emit] (as `e` is for a channel's send, ChannelSend.kt). */
internal suspend fun <T> MutableSharedFlow<T>.e(value: T) = emit(value)

/** The navigation target of a fully filled-in [route] (Compose Destinations' `Direction(route)`), under the name
 * the credit-check result navigation calls it by. */
internal fun com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils.toDirection(route: String) =
    com.raltevo.android.vhbuildertools.routing.createRoute(route)

/** The date-of-birth field's click event: opens the date-of-birth sheet ([ShowDateOfBirthBottomSheet]). */
internal val CreditCheckInfoEvent: CreditEvent
    get() = ShowDateOfBirthBottomSheet

/** The home-address "change" click of the address form (CreditFormContent2): opens the change-address sheet. */
internal val CreditEventC: CreditEvent
    get() = ShowChangeAddressBottomSheet
