package com.raltevo.android.vhbuildertools.survey;

/** One feature of the SDK; it runs between {@link #start} and {@link #stop}. */
public abstract class Module {
    public boolean started;

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
