/*
 * Abstract base holding the new card row's change button and title text alongside whatever l0
 * keeps; subclasses supply both views through the protected constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the new card row: its title and change button.
 */
public abstract class NewCardBindingBase extends l0 {
    @NonNull
    public final AppCompatButton btnNewCardChange;
    @NonNull
    public final AppCompatTextView tvNewCardTitle;

    /**
     * The first three arguments go unchanged to l0's constructor, and the two views are stored
     * only after that call returns.
     */
    protected NewCardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnNewCardChange, AppCompatTextView tvNewCardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnNewCardChange = btnNewCardChange;
        this.tvNewCardTitle = tvNewCardTitle;
    }
}
