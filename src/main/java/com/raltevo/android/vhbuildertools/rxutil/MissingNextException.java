/*
 * A fixed-message Throwable whose fillInStackTrace returns itself, so creating one records no
 * stack trace.
 */
package com.raltevo.android.vhbuildertools.rxutil;

public final class MissingNextException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public MissingNextException() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
