package com.raltevo.android.vhbuildertools.rxutil;

public final class IgnoreConsumer implements com.raltevo.android.vhbuildertools.functions.ObjectConsumer {

    @Override
    public void accept(Object t) {
    }
}
