package com.raltevo.android.vhbuildertools.hq;

import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * dagger.hilt.android.internal.managers.SavedStateHandleHolder under its shrunk name. The Hilt
 * activities read and write the creation extras as the field {@link #a} (null meaning "no
 * extras yet"); {@link b#b()} hands the activity's extras to the real holder when it makes this
 * one, so Hilt's own holder is never left without them.
 */
public final class l {
    /** The real holder of the activity's retained component. */
    public final SavedStateHandleHolder holder;

    /** The creation extras the activity gave, or null before it gives them / after onDestroy. */
    @Nullable
    public CreationExtras a;

    public l(SavedStateHandleHolder holder) {
        this.holder = holder;
    }
}
