/*
 * Selects whether the intrinsic row and column nodes use a child's minimum or its maximum
 * intrinsic size.
 */
package com.raltevo.android.vhbuildertools.foundation;

public enum IntrinsicSize {
    Min,
    Max
}
