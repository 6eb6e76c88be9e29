package com.raltevo.android.vhbuildertools.benefits

import androidx.annotation.DrawableRes

/** One benefit a delivery-pass sheet lists: its [icon] and its [text]. */
data class BenefitItem(@DrawableRes val icon: Int, val text: String)
