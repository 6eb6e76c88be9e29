package com.raltevo.android.vhbuildertools.cart

/*
 * Companion objects of cart classes as the Java sources in this package build them
 * (`new BagErrorCompanion(null)`: a Kotlin companion is constructed with a null constructor marker).
 * None of them has members that the callers use.
 */

/** The companion of [BagError]. */
class BagErrorCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [BagCompanionHolder]. */
class BagCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [CartCompanionHolder]. */
class CartCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [OrderCompanionHolder]. */
class OrderCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [ReturnsCompanionHolder]. */
class ReturnsCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [ShippingCompanionHolder]. */
class ShippingCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The companion held by [CartStateHolder]. */
class CartStateCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
