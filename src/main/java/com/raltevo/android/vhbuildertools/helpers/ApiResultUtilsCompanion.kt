package com.raltevo.android.vhbuildertools.helpers

/** The API result helpers, under the package the delivery checkout view model imports. */
typealias ApiResultUtilsCompanion = com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
