package com.raltevo.android.vhbuildertools.sheetcontent

/**
 * A button row of the payment options sheet (paymentsheet.PaymentOptionsAdapter): the primary
 * button's [label] and optional start [icon], whether the secondary button shows
 * ([showSecondary], the payment page passes whether credit is available) and the secondary
 * button's [endIcon]. Matched to the adapter's reads by position (label, icon, flag, icon).
 */
class BottomSheetButton(
    val label: String,
    val icon: Int? = null,
    val isPrimary: Boolean = false,
    val endIcon: Int? = null
) {
    fun label(): String = label
    fun iconRes(): Int? = icon
    fun showSecondary(): Boolean = isPrimary
    fun secondaryIconRes(): Int? = endIcon
}

/**
 * The payment options sheet shown when a payment service fails (CheckoutPaymentFragment): its
 * [title], the [body] message and its [button] row.
 */
class BottomSheetContent(
    val title: String,
    val body: String,
    val button: BottomSheetButton
) {
    /** The sheet's message ([body]). */
    fun message(): String = body

    /** The sheet's button row ([button]). */
    fun primaryAction(): BottomSheetButton = button
}
