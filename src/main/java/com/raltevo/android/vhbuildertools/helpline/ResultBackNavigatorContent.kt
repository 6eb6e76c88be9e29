/*
 * Composable holder that keeps the navigator given at construction. It passes that same instance
 * to dateOfBirthTitle on every invocation, unlike the preview, which takes its navigator from a().
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle
import com.raltevo.android.vhbuildertools.shop2.e

class ResultBackNavigatorContent(private val resultBackNavigator: e) {
    @Composable
    operator fun invoke() {
        dateOfBirthTitle(
            resultBackNavigator = resultBackNavigator
        )
    }
}
