/*
 * Abstract holder for the views of the next-day list layout; a concrete subclass supplies those
 * views through the protected constructor. The constructor forwards the binding component, root
 * and local field count to l0 unchanged. It stores the three views as given, without looking them
 * up or checking them for null.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the next-day click and collect list: a title and the list.
 */
public abstract class CreditCardNextDayBindingBase extends l0 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvCcNextDay;
    @NonNull
    public final AppCompatTextView tvCcNextDayTitle;

    /**
     * The first three arguments belong to l0. The last three become the public final fields, and
     * nothing later can change them.
     */
    protected CreditCardNextDayBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView rvCcNextDay, AppCompatTextView tvCcNextDayTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rvCcNextDay = rvCcNextDay;
        this.tvCcNextDayTitle = tvCcNextDayTitle;
    }
}
