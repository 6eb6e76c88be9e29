/*
 * A y0 whose dispose does nothing, so calling it any number of times has no effect.
 */
package com.raltevo.android.vhbuildertools.popup;

import com.raltevo.android.vhbuildertools.j1.y0;

public final class NoOpDisposable implements y0 {
    @Override
    public final void dispose() {
    }
}
