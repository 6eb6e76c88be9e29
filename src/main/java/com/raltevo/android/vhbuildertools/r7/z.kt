package com.raltevo.android.vhbuildertools.r7

/** navigation-compose's navigator for `dialog` destinations. */
typealias z = androidx.navigation.compose.DialogNavigator
