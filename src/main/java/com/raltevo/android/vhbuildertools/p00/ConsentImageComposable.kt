/*
 * Returns a composable lambda that renders ConsentImageSection with the given image path and
 * consent callback; nothing is composed until the lambda is invoked.
 */
package com.raltevo.android.vhbuildertools.p00

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ConsentImageSection

fun ConsentImageComposable(
    imagePath: String,
    onConsentClick: (isConsented: Boolean) -> Unit
): @Composable () -> Unit = {
    ConsentImageSection(
        imagePath = imagePath,
        onConsentClick = onConsentClick
    )
}
