/*
 * Declares an abstract data-binding base that stores a layout's action button, container,
 * RecyclerView, a text view, a nested error binding and a progress bar as public final fields,
 * forwarding obj, view and i to the superclass.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionRecyclerBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final RecyclerView rvRecycleLayout;
    public final AppCompatTextView addressEmptyImage;
    @NonNull
    public final IncludeAddressErrorBinding errorLayout;
    @NonNull
    public final ProgressBar progressEmpty;

    /**
     * Each argument after the first three is stored in parameter order; errorLayout is itself a
     * binding object, so its views are reached through it rather than directly.
     */
    public ActionRecyclerBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, IncludeAddressErrorBinding errorLayout, ProgressBar progressEmpty) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.containerLayout = constraintLayout;
        this.rvRecycleLayout = recyclerView;
        this.addressEmptyImage = appCompatTextView;
        this.errorLayout = errorLayout;
        this.progressEmpty = progressEmpty;
    }
}
