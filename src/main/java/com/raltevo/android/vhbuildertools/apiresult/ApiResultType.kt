package com.raltevo.android.vhbuildertools.apiresult

/**
 * State of one API call in a multi-call screen set-up (see [MultipleApiResult]): a call is pending while
 * [IN_PROGRESS] or [WAIT_FOR_OTHER] (waiting for the result of another call before it can start).
 */
enum class ApiResultType {
    SUCCESS,
    FAIL,
    IN_PROGRESS,
    WAIT_FOR_OTHER;

    companion object {
        /** True while a call has not finished yet. */
        fun isPendingStatus(status: ApiResultType): Boolean = ApiStatusHelper.isPendingStatus(status)
    }
}
