package com.raltevo.android.vhbuildertools.common

/** The product page's text helper: the price formatter ([ProductTextFormatter]) the page hands its view model. */
typealias ProductDetailsTextHelper = ProductTextFormatter
