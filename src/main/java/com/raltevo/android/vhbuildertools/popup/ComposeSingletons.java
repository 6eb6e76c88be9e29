/*
 * Holds one shared r1.s built once at class load from a fixed int key, false and
 * ComposeSingletonsLambda.INSTANCE.
 */
package com.raltevo.android.vhbuildertools.popup;

public final class ComposeSingletons {
    public static final ComposeSingletons INSTANCE = new ComposeSingletons();
    public static final com.raltevo.android.vhbuildertools.r1.s lambda1 = new com.raltevo.android.vhbuildertools.r1.s(-1578637197, false, ComposeSingletonsLambda.INSTANCE);
}
