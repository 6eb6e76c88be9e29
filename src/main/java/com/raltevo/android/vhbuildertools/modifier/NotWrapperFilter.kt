package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Modifier

/**
 * True for every element except ModifierWrapper instances.
 */
object NotWrapperFilter : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element) = element !is ModifierWrapper
}
