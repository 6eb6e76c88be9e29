/*
 * Orders Scope objects by String.compareTo of getScopeUri(), just as ScopeComparator does, but
 * each user creates an instance with the default constructor.
 */
package com.raltevo.android.vhbuildertools.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** Orders scopes by their q0 string. */
public final class ScopeIdComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Scope scope1 = (Scope) o1;
        Scope scope2 = (Scope) o2;
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
