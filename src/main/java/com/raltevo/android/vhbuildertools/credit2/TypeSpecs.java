package com.raltevo.android.vhbuildertools.credit2;

import com.raltevo.android.vhbuildertools.runtime.ComposableLambdaHolder;

public final class TypeSpecs {

    public static final TypeSpecs instance = new TypeSpecs();

    /**
     * Only defaultSpec is reachable from outside; the holders in the static block are created and
     * discarded.
     */
    public static final ComposableLambdaHolder defaultSpec = new ComposableLambdaHolder(1008536245, false, StartTypingHintContent.INSTANCE);

    // The remaining lambdas are created once but not kept.
    static {
        // Each singleton read initializes that lambda class alongside TypeSpecs.
        new ComposableLambdaHolder(-39976361, false, CreditFormPreviewLambda.INSTANCE);
        new ComposableLambdaHolder(-992064900, false, PreviewAddressEntry.INSTANCE);
        new ComposableLambdaHolder(-732662737, false, BirthdaySampleContent.instance);
        new ComposableLambdaHolder(-1177440416, false, CreditApplicationPreview.INSTANCE);
        new ComposableLambdaHolder(943663361, false, PreviewMonthYearAddress.INSTANCE);
    }
}
