/*
 * Immutable holder for one ViewStructure, built only through the static of factory because the
 * constructor is private.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.ViewStructure;

import androidx.annotation.NonNull;

public final class ViewStructureHolder {
    public final ViewStructure structure;

    private ViewStructureHolder(@NonNull ViewStructure structure) {
        this.structure = structure;
    }

    public static ViewStructureHolder of(ViewStructure structure) {
        return new ViewStructureHolder(structure);
    }
}
