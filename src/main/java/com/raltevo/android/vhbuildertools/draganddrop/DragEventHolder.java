/*
 * Immutable holder that wraps one DragEvent, annotated as never null.
 */
package com.raltevo.android.vhbuildertools.draganddrop;

import android.view.DragEvent;

import org.jetbrains.annotations.NotNull;

public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(@NotNull DragEvent event) {
        this.event = event;
    }
}
