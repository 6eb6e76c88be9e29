/*
 * Holds one observable tabState of ResultWrapper<Boolean>, created without an initial value, plus
 * a Companion helper constructed with null.
 */
package com.raltevo.android.vhbuildertools.home;

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper;
import com.raltevo.android.vhbuildertools.g6.f0;

public final class TabStateHolder {

    public static final HomeCompanionHelper Companion = new HomeCompanionHelper(null);
    public final f0<ResultWrapper<Boolean>> tabState = new f0<>();

}
