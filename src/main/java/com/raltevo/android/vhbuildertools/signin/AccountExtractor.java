/*
 * Turns a completed Result into the account it carries by casting it to SignInResult and reading
 * its account field. A Result of any other type makes the cast throw ClassCastException.
 */
package com.raltevo.android.vhbuildertools.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

/** Extracts the account from a {@link SignInResult}. */
public final class AccountExtractor implements PendingResultUtil.ResultConverter<Result, Object> {

    private AccountExtractor() {
    }

    /**
     * The argument is never stored or read, and SignInClient's static block passes null here.
     */
    public AccountExtractor(AbstractApiBase base) {
    }

    @Override
    public final Object convert(Result apiResult) {
        return ((SignInResult) apiResult).account;
    }
}
