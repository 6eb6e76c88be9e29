package com.raltevo.android.vhbuildertools.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Result of a sign-in attempt: the signed-in account and a status.
 */
public final class SignInResult implements Result {

    /**
     * Google Sign-In account details.
     */
    public final GoogleSignInAccount account;

    /**
     * Status of the sign-in attempt.
     */
    public final Status status;


    /**
     * Only status is marked non-null; account carries no such mark.
     */
    public SignInResult(
            GoogleSignInAccount account,
            @NonNull Status status) {
        this.account = account;
        this.status = status;
    }


    @Override
    public final Status getStatus() {
        return status;
    }
}
