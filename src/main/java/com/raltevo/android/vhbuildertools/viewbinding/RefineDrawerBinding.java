/*
 * Concrete data-binding class for a layout with seven identified children, from cl_facet_list_top
 * through btn_see_products_text, mapped to slots 1 to 7 of an eight-slot bindings array. The
 * private constructor casts each slot to its view type, passes them to the superclass, clears the
 * tag on rootLayout and calls l(). That call sets the dirty flag to 0x1, and i() reports true
 * until f() resets it to 0.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public class RefineDrawerBinding extends RefineDrawerBindingBase  {

    // Flag indicating that there is a change being processed.
    public long mDirtyFlags = -1;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1. Slot 0 has no entry here and is cast to ConstraintLayout in the
        // constructor.
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.cl_facet_list_top, 1);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.tv_refinements_title, 2);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.rv_refinement_drawer_bottom_sheet, 3);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.cl_refine_drawer_bottom, 4);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.btn_clear_all, 5);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.btn_see_products, 6);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.btn_see_products_text, 7);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public RefineDrawerBinding(@NonNull com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 8, null, sViewsWithIds));
    }

    private RefineDrawerBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature rather than slot order, reading slots 5, 6, 7,
        // 1, 0, 4, 3 and 2. Reordering them could place a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rootLayout is set by the superclass constructor above, so its tag can only be cleared
        // after super returns.
        rootLayout.setTag(null);
        v(root);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
