package com.raltevo.android.vhbuildertools.listeners

/** What the order summary's rows report, under the package the summary adapter imports it from. */
typealias BagActionsListener = com.raltevo.android.vhbuildertools.bagactions.BagActionsListener
