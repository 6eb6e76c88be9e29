package com.raltevo.android.vhbuildertools.api;

import com.google.android.gms.common.api.Api;

/** Options an API client is built with: Play services' {@link Api.ApiOptions} under its renamed name. */
public interface ClientOptions extends Api.ApiOptions {
}
