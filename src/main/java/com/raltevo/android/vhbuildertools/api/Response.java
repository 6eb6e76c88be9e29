package com.raltevo.android.vhbuildertools.api;

import com.google.android.gms.common.api.Result;

/** Play services' {@link com.google.android.gms.common.api.Response}, which wraps one API result. */
public class Response<T extends Result> extends com.google.android.gms.common.api.Response<T> {

    public Response() {
    }

    public Response(T result) {
        super(result);
    }
}
