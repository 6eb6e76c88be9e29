package com.raltevo.android.vhbuildertools.productdetails

import android.text.Spanned

/** A details row of HTML text (view type 2): [ProductDetailsHtmlItem], as the view model builds it. */
fun ProductDetailsItem(viewType: Int, text: Spanned): ProductDetailsItem = ProductDetailsHtmlItem(viewType, text)
