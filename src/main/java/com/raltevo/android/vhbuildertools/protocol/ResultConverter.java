package com.raltevo.android.vhbuildertools.protocol;

import com.google.android.gms.common.internal.PendingResultUtil;
import com.raltevo.android.vhbuildertools.api.ApiResult;

/** Turns an API result into the value a Task completes with: Play services' PendingResultUtil.ResultConverter. */
public interface ResultConverter extends PendingResultUtil.ResultConverter<ApiResult, Object> {
}
