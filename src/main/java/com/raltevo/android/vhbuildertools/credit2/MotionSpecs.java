/*
 * Holds three composable lambda wrappers in static fields, and its static block builds eight more.
 * Each wrapper is built from a fixed key number, a false flag and a singleton lambda body. The
 * first read of instance or of any spec field initializes the whole class, so every wrapper is
 * constructed at that point.
 */
package com.raltevo.android.vhbuildertools.credit2;

import com.raltevo.android.vhbuildertools.runtime.ComposableLambdaHolder;

public final class MotionSpecs {

    public static final MotionSpecs instance = new MotionSpecs();

    /**
     * Static initializers run in textual order. So instance is set first, then fastSpec,
     * mediumSpec and slowSpec, and the static block runs last.
     */
    public static final ComposableLambdaHolder fastSpec = new ComposableLambdaHolder(2134595145, false, ItemContent.INSTANCE);

    public static final ComposableLambdaHolder mediumSpec = new ComposableLambdaHolder(1064402919, false, Step1InfoDescription.instance);

    public static final ComposableLambdaHolder slowSpec = new ComposableLambdaHolder(1277014914, false, CreditErrorTitleContent.INSTANCE);

    // The remaining lambdas are created once but not kept.
    static {
        // Each singleton read forces that lambda class to initialize along with MotionSpecs.
        new ComposableLambdaHolder(-566444687, false, PreviewBrandAddress.INSTANCE);
        new ComposableLambdaHolder(2034573466, false, PreviewBrandAddressYear.INSTANCE);
        new ComposableLambdaHolder(817672957, false, AddressPreviewContent.INSTANCE);
        new ComposableLambdaHolder(1428943742, false, PreviewDocumentsScreenOne.instance);
        new ComposableLambdaHolder(-922424471, false, PreviewDocumentsScreenTwo.instance);
        new ComposableLambdaHolder(-701619199, false, SampleFormContent.instance);
        new ComposableLambdaHolder(-1374406272, false, CreditPreviewLambda.INSTANCE);
        new ComposableLambdaHolder(1336323676, false, CreditFormPreview.instance);
    }
}
