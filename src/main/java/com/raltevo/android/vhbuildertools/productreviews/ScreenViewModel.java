package com.raltevo.android.vhbuildertools.productreviews;

import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.g6.n1;

/**
 * Each field is created once per view model and never reassigned.
 */
public final class ScreenViewModel extends n1 {
    public final f0 uiState = new f0();
    public final f0 events = new f0();
    public final f0 errors = new f0();
}
