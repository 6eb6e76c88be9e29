package com.raltevo.android.vhbuildertools.layout;

import android.graphics.drawable.Drawable;

import com.raltevo.android.vhbuildertools.geometry.Size2;
import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizes {

    /**
     * The intrinsic size of a Drawable, packed into a long, or the unspecified size when the
     * Drawable has no intrinsic width or height.
     */

    public static final long intrinsicSize(Drawable drawable) {
        // A negative intrinsic width or height (Drawable reports -1 when it has none) gives
        // UNSPECIFIED rather than a packed size.
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ?
                ActivityNavigationKt.packSize(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight()) : Size2.UNSPECIFIED;
    }

    /**
     * NONE mode does no locking, so the first access must not race across threads.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyValueInitializer.INSTANCE);
}
