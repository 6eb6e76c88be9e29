package com.raltevo.android.vhbuildertools.makepayment4

/** Resets the order and card info boxes ([PaymentMethodFragment.showInfoBoxes], the page's resetInfoBoxes callback). */
internal fun PaymentMethodFragment.resetInfoBoxes() = showInfoBoxes()
