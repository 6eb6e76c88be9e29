/*
 * Keeps two composable lambda wrappers as static fields, each built from a fixed key number, a
 * false flag and a singleton lambda body. The static block builds three more wrappers of the same
 * shape when ColorSpecs is initialized.
 */
package com.raltevo.android.vhbuildertools.credit2;

import com.raltevo.android.vhbuildertools.runtime.ComposableLambdaHolder;

public final class ColorSpecs {

    public static final ColorSpecs instance = new ColorSpecs();

    public static final ComposableLambdaHolder primarySpec = new ComposableLambdaHolder(667213328, false, ReadMoreTextPreview.instance);

    public static final ComposableLambdaHolder secondarySpec = new ComposableLambdaHolder(1416814037, false, DownloadPdfContent.instance);

    // The remaining lambdas are created once but not kept.
    static {
        new ComposableLambdaHolder(-461438570, false, PreviewDocumentsListEmpty.instance);
        new ComposableLambdaHolder(1629008896, false, CreditCheckInfoContent.instance);
        new ComposableLambdaHolder(-515277841, false, CreditChecksInfoContent.instance);
    }
}
