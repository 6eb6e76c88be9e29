/*
 * Decides whether an API status counts as pending: only IN_PROGRESS or WAIT_FOR_OTHER do.
 */
package com.raltevo.android.vhbuildertools.apiresult

object ApiStatusHelper {

    fun isPendingStatus(status: ApiResultType) =
        status == ApiResultType.IN_PROGRESS || status == ApiResultType.WAIT_FOR_OTHER

}
