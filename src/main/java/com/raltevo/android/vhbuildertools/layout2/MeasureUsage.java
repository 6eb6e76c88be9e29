/*
 * Three constants with ordinals InMeasureBlock 0, InLayoutBlock 1, NotUsed 2.
 */
package com.raltevo.android.vhbuildertools.layout2;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
