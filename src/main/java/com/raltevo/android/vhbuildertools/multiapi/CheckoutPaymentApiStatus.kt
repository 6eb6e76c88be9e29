package com.raltevo.android.vhbuildertools.multiapi

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType

/**
 * The state of one call in a multi-call load, under the name the payment pages read it by
 * (`ApiStatus.isPendingStatus(result.status)`): [ApiResultType], whose companion holds the pending check.
 */
typealias ApiStatus = ApiResultType
