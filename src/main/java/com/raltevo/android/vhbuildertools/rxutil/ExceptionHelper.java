/*
 * Accumulates errors in a shared AtomicReference without locks until the reference is sealed with
 * the TERMINATED marker. After sealing, further additions are refused. The first terminate call
 * receives the collected error, and later calls receive the marker itself.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    private ExceptionHelper() {
        throw new IllegalStateException("No instances!");
    }

    public static final MissingNextException TERMINATED = new MissingNextException();

    /**
     * Returns false once the reference is terminated; otherwise it combines the new error with any
     * earlier one, so A followed by B stores CompositeException(A, B).
     */
    public static boolean addThrowable(AtomicReference atomicError, Throwable throwable) {

        Throwable pe;
        while (true) {
            pe = (Throwable) atomicError.get();

            if (pe == TERMINATED) {
                return false;
            }

            Throwable ne;
            if (pe == null) {
                ne = throwable;
            } else {

                ne = new CompositeException(pe, throwable);
            }

            // Retries the same compare-and-set while the slot still holds pe; if another thread
            // changed it, the outer loop rebuilds ne from the new value.
            do {
                if (atomicError.compareAndSet(pe, ne)) {
                    return true;
                }
            } while (atomicError.get() == pe);
        }
    }

    /**
     * Skipping getAndSet when the reference is already terminated avoids a needless write. The
     * result is null if no error was recorded, or TERMINATED on a repeat call.
     */
    public static Throwable terminate(AtomicReference atomicError) {

        Throwable pe = (Throwable) atomicError.get();

        if (pe != TERMINATED) {
            pe = (Throwable) atomicError.getAndSet(TERMINATED);
        }

        return pe;
    }

    /**
     * Errors are rethrown, not returned; runtime exceptions pass through unchanged, and checked
     * ones are wrapped in a new RuntimeException.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {

        if (error instanceof Error) {
            throw (Error) error;
        }

        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }

        return new RuntimeException(error);
    }
}
