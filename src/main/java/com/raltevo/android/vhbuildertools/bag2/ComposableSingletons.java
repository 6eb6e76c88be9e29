/*
 * Holds a class-wide instance and a composable lambda that wraps the bag icon content, built once
 * when the class loads.
 */
package com.raltevo.android.vhbuildertools.bag2;

import com.raltevo.android.vhbuildertools.compose.ComposableLambda;

public final class ComposableSingletons {

    public static final ComposableSingletons instance = new ComposableSingletons();

    public static final ComposableLambda contentLambda =
            new ComposableLambda(-960450975, false, BagIconContentKt.getBagIconContent());

    static {
        new ComposableLambda(97970576, false, SampleTextContentKt.getSampleTextContent());
    }
}
