package com.raltevo.android.vhbuildertools.sheetmodel

/** The payment options sheet's content, under paymentsheet.PaymentOptionsAdapter's name. */
typealias BottomSheetData = com.raltevo.android.vhbuildertools.sheetcontent.BottomSheetContent
