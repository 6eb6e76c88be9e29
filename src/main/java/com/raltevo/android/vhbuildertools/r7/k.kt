package com.raltevo.android.vhbuildertools.r7

/** navigation-compose's navigator for `composable` destinations. */
typealias k = androidx.navigation.compose.ComposeNavigator
