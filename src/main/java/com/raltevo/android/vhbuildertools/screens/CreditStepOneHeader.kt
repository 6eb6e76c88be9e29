package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable

/**
 * The credit brand top bar ([com.raltevo.android.vhbuildertools.components.creditBrandHeader]) under the name and
 * package the step-one document top bar (credit2.DocumentsTopBarContent) calls it by: [brand] the title,
 * [onNavigateBack] the back arrow (none when null).
 */
@Composable
fun creditBrandHeader(brand: String, onNavigateBack: (() -> Unit)?) =
    com.raltevo.android.vhbuildertools.components.creditBrandHeader(brand, onNavigateBack)
