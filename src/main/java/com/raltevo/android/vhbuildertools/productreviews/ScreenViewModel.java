/*
 * Holds one f0 of ReviewDisplay and two of ResultWrapper<Boolean>, named events and errors; all
 * three are final and built with the model, so every reader gets the same instances for the
 * model's whole life.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.g6.n1;
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay;

public final class ScreenViewModel extends n1 {
    public final f0<ReviewDisplay> uiState = new f0<>();
    public final f0<ResultWrapper<Boolean>> events = new f0<>();
    public final f0<ResultWrapper<Boolean>> errors = new f0<>();
}
