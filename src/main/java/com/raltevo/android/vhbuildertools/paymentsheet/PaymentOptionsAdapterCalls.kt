package com.raltevo.android.vhbuildertools.paymentsheet

import androidx.appcompat.widget.AppCompatTextView
import android.widget.TextView
import com.raltevo.android.vhbuildertools.viewbinding.SimpleTextItemBinding

// PaymentOptionsAdapter's names for what the tree holds.

/** The message row's text (the row's one text view). */
internal val SimpleTextItemBinding.messageText: AppCompatTextView
    get() = itemText

/**
 * Puts the icon [resId] at the start of the button's text (the sheet's buttons are plain
 * AppCompatButtons, so as a compound drawable rather than MaterialButton's icon).
 */
internal fun TextView.setIconResource(resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}
