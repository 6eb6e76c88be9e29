/*
 * Holds a single observable visibleState that starts as Boolean.FALSE.
 */
package com.raltevo.android.vhbuildertools.home;

import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.g6.n1;

public final class ShopTheLookState extends n1 {

    public final f0 visibleState = new f0(Boolean.FALSE);
}
