package com.raltevo.android.vhbuildertools.otheramount

import android.view.View
import com.raltevo.android.vhbuildertools.viewbinding.OtherAmountBinding
import com.raltevo.android.vhbuildertools.viewbinding.SingleTextBinding

/** The page's info banner = its info box ([OtherAmountBinding.infoBox]), which the page shows and hides. */
internal val OtherAmountBinding.infoBanner: SingleTextBinding
    get() = infoBox

/** A one-text box's outer view (its root), whose visibility shows or hides the box. */
internal val SingleTextBinding.container: View
    get() = root
