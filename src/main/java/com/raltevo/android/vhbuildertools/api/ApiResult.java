package com.raltevo.android.vhbuildertools.api;

import com.google.android.gms.common.api.Result;

/** The result of an API call, carrying its Status: Play services' {@link Result} under its renamed name. */
public interface ApiResult extends Result {
}
