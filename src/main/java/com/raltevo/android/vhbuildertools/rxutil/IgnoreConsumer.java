/*
 * A Consumer that does nothing with each value it receives.
 */
package com.raltevo.android.vhbuildertools.rxutil;

public final class IgnoreConsumer implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object t) {
    }
}
