/*
 * Fills a static int array, indexed by w0 ordinal, once during class initialization. Seven named
 * w0 constants get the values 1 to 7, and every other slot stays 0. ExtraParamsBuilder's public
 * constructor takes this type as a marker argument that it never reads.
 */
package com.raltevo.android.vhbuildertools.protos;

import com.raltevo.android.vhbuildertools.nj.w0;

// Maps each w0 constant to its case index in the message switches.
public abstract class MessageSwitchMap {
    /**
     * Sized from w0.values(), so every ordinal has a slot. A slot left at 0 is never confused with
     * an assigned value, because those run from 1 to 7.
     */
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0 = new int[w0.values().length];

    static {
        // Each assignment sits in its own try. A NoSuchFieldError for one absent constant then
        // leaves only that slot at 0, without skipping the rest or failing class initialization.
        // For example, if GET_PARSER had ordinal 4, slot 4 would hold 5.
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$nj$w0[w0.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
