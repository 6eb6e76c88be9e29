/*
 * Abstract data binding for a layout with a single guideline: the constructor hands the binding
 * component, root and local field count to l0 and keeps the guideline in a final field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of a layout holding one guideline.
 */
public abstract class BaseGuidelineBinding extends l0 {
    @NonNull
    public final Guideline guideline;

    protected BaseGuidelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
    }
}
