/*
 * A shared comparator that orders Scope objects by String.compareTo of getScopeUri(). Arguments
 * that are not Scope objects throw ClassCastException.
 */
package com.raltevo.android.vhbuildertools.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** Orders scopes by their q0 string. */
public final class ScopeComparator implements Comparator {
    /**
     * A single stateless instance; the private constructor stops any other from being created.
     */
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Scope scope1 = (Scope) o1;
        Scope scope2 = (Scope) o2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // The comparison is case-sensitive String ordering, so "B" (code 66) sorts before "b"
        // (code 98).
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
