/*
 * Declares an abstract binding base with one public view field; subclasses pass the full set of
 * layout views to its constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding base. Of the views handed to the constructor, only the ConstraintLayout is
 * kept, as contentLayout.
 */
public abstract class ProductListBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The first three arguments go to the superclass unchanged; contentLayout must be the
     * ConstraintLayout passed fourth.
     */
    public ProductListBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, FooterButtonBinding footerButtonBinding, RecyclerView recyclerView, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
    }
}
