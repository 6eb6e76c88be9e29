package com.raltevo.android.vhbuildertools.utils

import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion

/** The helpers on cart responses ([ApiResultUtilsCompanion]) under the name the bag's checkout step uses. */
typealias ApiResultUtils = ApiResultUtilsCompanion
