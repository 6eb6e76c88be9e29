/*
 * Fold step that rebuilds a modifier chain. Plain elements are appended as they are. Each
 * ModifierWrapper is replaced by its factory's output, built on an empty Modifier with the given
 * composer and remembered through rememberCombinedModifier.
 */
package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.screens.rememberCombinedModifier

/** This lambda ensures all [ModifierWrapper]s are materialized before incorporating them */
class MaterializeLambda(private val composer: Composer) : (Modifier, Modifier.Element) -> Modifier {
    /**
     * The factory starts from a bare Modifier receiver, so its output holds only its own elements
     * before being appended to acc.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(acc: Modifier, element: Modifier.Element) =
        acc.then(
            if (element !is ModifierWrapper) element else composer
                .rememberCombinedModifier(
                    (element.factory as Modifier.(Composer, Int) -> Modifier).invoke(Modifier, composer, 0),
                ),
        )
}
