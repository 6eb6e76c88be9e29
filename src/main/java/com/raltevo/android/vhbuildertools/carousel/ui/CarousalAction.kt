/*
 * Describes one carousel action: an optional title, an icon resource, an enable override and a
 * click callback.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

import com.raltevo.android.vhbuildertools.injection.DrawableRes

data class CarousalAction(
    val title: String? = "",
    val forceEnable: Boolean = false,
    val icon: Int = DrawableRes.ic_black_chevron,
    val onClick: () -> Unit = DefaultOnClick
)
