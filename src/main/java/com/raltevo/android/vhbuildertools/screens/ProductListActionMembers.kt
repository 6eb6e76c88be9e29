package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.productlist3.ProductListAction

// R8 names of the product list title action's fields, as ProductTitleRow (ComposeScreenHelpersKt.kt) reads them.

/** The action's label. */
internal val ProductListAction.a: String get() = title

/** The action's click. */
internal val ProductListAction.b: () -> Unit get() = onClick
