package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.address4.SaveCustomerAddressCoroutine
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetBindingBase

/** Runs the save of a changed address: [SaveCustomerAddressCoroutine.run]. */
internal operator fun SaveCustomerAddressCoroutine.invoke() = run()

/** The manual address sheet's form binding: [AddressManualDialogFragment.addressBinding]. */
val AddressManualDialogFragment.addressViewBinding: BottomSheetBindingBase
    get() = addressBinding
