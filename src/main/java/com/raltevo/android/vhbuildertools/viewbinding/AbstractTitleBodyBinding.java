/*
 * Holds a title-and-body row's two text views for a data-binding subclass, which passes them in
 * when it builds the binding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of a row with a title and a body text.
 */
public abstract class AbstractTitleBodyBinding extends l0 {
    @NonNull
    public final AppCompatTextView tvBodyText;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Forwards the first three arguments to l0, then stores the body and title views in their
     * final fields.
     */
    protected AbstractTitleBodyBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvBodyText, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvBodyText = tvBodyText;
        this.tvTitle = tvTitle;
    }
}
