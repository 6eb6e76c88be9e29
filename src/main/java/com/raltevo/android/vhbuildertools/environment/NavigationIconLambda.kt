/*
 * Composable that shows the app's navigation icon, passing null as its content description.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.IconKt
import com.raltevo.android.vhbuildertools.ui.util.AppIcons

@Composable
fun NavigationIconLambda() {
    IconKt.Icon(AppIcons.navigationIcon(), null)
}
