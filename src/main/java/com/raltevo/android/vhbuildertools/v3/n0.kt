package com.raltevo.android.vhbuildertools.v3

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * R8's `DialogProperties`: whether back ([dismissOnBackPress]) and a touch outside ([dismissOnClickOutside]) dismiss
 * the dialog, and whether its window is secure ([securePolicy]).
 */
class n0(
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
    @JvmField val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
) {
    /**
     * The defaults constructor as compiled callers call it: each bit of [mask] (1, 2, 4) leaves the matching
     * argument at its default; [marker] is unused.
     */
    constructor(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: Any?, mask: Int, marker: Any?) :
        this(
            if (mask and 1 != 0) true else dismissOnBackPress,
            if (mask and 2 != 0) true else dismissOnClickOutside,
            if (mask and 4 != 0) SecureFlagPolicy.Inherit else securePolicy as SecureFlagPolicy,
        )

    override fun equals(other: Any?): Boolean =
        other is n0 && other.dismissOnBackPress == dismissOnBackPress &&
            other.dismissOnClickOutside == dismissOnClickOutside && other.securePolicy == securePolicy

    override fun hashCode(): Int =
        (dismissOnBackPress.hashCode() * 31 + dismissOnClickOutside.hashCode()) * 31 + securePolicy.hashCode()
}
