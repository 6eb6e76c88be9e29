/*
 * Gathers the intrinsic-related singleton blocks into static fields of one holder that cannot be
 * constructed from outside. Reading any field initializes the holder and, through each instance
 * read, every block class it names.
 */
package com.raltevo.android.vhbuildertools.foundation;

public final class Intrinsics2 {
    public static final Intrinsics2 instance = new Intrinsics2();
    public static final MinWidthBlock minWidthBlock = MinWidthBlock.instance;
    public static final MaxWidthBlock maxWidthBlock = MaxWidthBlock.instance;
    public static final MinHeightBlock minHeightBlock = MinHeightBlock.instance;
    public static final MaxHeightBlock maxHeightBlock = MaxHeightBlock.instance;
    public static final IntrinsicRowBlock intrinsicRow = IntrinsicRowBlock.instance;
    public static final IntrinsicColumnBlock intrinsicColumn = IntrinsicColumnBlock.instance;
    public static final IntrinsicBoxBlock intrinsicBox = IntrinsicBoxBlock.instance;
    public static final IntrinsicFlowBlock intrinsicFlow = IntrinsicFlowBlock.instance;

    private Intrinsics2() {
    }

}
