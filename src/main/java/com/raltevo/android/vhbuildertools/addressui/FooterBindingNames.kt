package com.raltevo.android.vhbuildertools.addressui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.raltevo.android.vhbuildertools.viewbinding.FooterBinding

// The suggestion list's footer row ([AddressFooterViewHolder]) under the names the adapter uses.

/** The footer row itself. */
internal val FooterBinding.footerContainer: View
    get() = rootView

/** The footer's button: entering the address by hand. */
internal val FooterBinding.btnEnterManually: AppCompatButton
    get() = btnFooter
