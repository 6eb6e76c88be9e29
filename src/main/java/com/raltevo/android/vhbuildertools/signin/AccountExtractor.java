package com.raltevo.android.vhbuildertools.signin;

import com.raltevo.android.vhbuildertools.api.ApiResult;
import com.google.android.gms.common.internal.PendingResultUtil;

/** Extracts the account from a {@link SignInResult}. */
public final class AccountExtractor implements PendingResultUtil.ResultConverter<ApiResult, Object> {

    private AccountExtractor() {
    }

    /**
     * base is ignored.
     */
    public AccountExtractor(AbstractApiBase base) {
    }

    /**
     * The unchecked cast throws ClassCastException for anything but a SignInResult, and the
     * account returned may be null.
     */
    @Override
    public final Object convert(ApiResult apiResult) {
        return ((SignInResult) apiResult).account;
    }
}
