/*
 * An AtomicReference subclass that adds only a fixed serialVersionUID and otherwise behaves like
 * its superclass.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceBox extends AtomicReference {
    private static final long serialVersionUID = 3949248817947090603L;
}
