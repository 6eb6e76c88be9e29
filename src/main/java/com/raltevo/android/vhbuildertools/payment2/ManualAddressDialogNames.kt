package com.raltevo.android.vhbuildertools.payment2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment

/*
 * The card form's manual billing address dialog (ManualAddressDialogOpener) under the names it calls, joined to
 * the fragment library's members and the dialog's own field.
 */

/** R8's name for [FragmentActivity.getSupportFragmentManager]. */
fun FragmentActivity.T(): FragmentManager = supportFragmentManager

/** R8's name for [DialogFragment.show]. */
fun DialogFragment.v0(manager: FragmentManager, tag: String?) = show(manager, tag)

/**
 * The dialog opened for a payment's billing address: the address-line layout
 * ([AddressManualDialogFragment.showLineOneFields]), as the checkout payment page's billing address dialogs set it
 * (`isEditMode = true`). GUESSED: the one layout flag the dialog has.
 */
var AddressManualDialogFragment.isPaymentFlow: Boolean
    get() = showLineOneFields
    set(value) {
        showLineOneFields = value
    }
