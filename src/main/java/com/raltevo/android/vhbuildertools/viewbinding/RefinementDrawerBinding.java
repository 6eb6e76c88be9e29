/*
 * Wraps an eleven-slot refinement drawer layout for data binding, with no bound variables. The
 * constructor casts each slot to its view type and then calls l(), which sets bit 1. f() only
 * clears the bits, so a rebind changes no views, and o() ignores every field change.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;

public class RefinementDrawerBinding extends RefinementDrawerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public RefinementDrawerBinding(final g bindingComponent, @NonNull final View view) {
        // l0.n receives 11 slots and the id map; mapped ids fill slots 1 to 10, and slot 0 has no
        // map entry.
        this(bindingComponent, view, l0.n(view, 11, null, RefinementDrawerBinding.sViewsWithIds));
    }

    private RefinementDrawerBinding(final g dataBindingComponent, final View view, final Object[] array) {
        // Each cast must match the map; e.g. btn_apply maps to slot 10 and is cast to CardView,
        // and view maps to slot 4 and is cast to a plain View.
        super(dataBindingComponent, view, 0, (CardView) array[10], (AppCompatTextView) array[9], (AppCompatImageView) array[2],
                (ConstraintLayout) array[8], (ConstraintLayout) array[1], (RadioGroup) array[7], (NestedScrollView) array[6],
                (RecyclerView) array[5], (AppCompatTextView) array[3], (View) array[4], (ConstraintLayout) array[0]);
        this.getField.setTag(null);
        this.v(view);
        this.l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // No view here depends on bound data, so clearing the bits is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        // Reports pending work while any bit is set, which after construction means until f() has
        // run.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object information) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(IdResources.cl_see_all_top, 1);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.btn_refinements_back, 2);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.tv_facet_title, 3);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.view, 4);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.rv_refinement_drawer_see_all_checkboxes, 5);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.rg_refinement_drawer_see_all_radio_group_container, 6);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.rg_refinement_drawer_see_all_radio_group, 7);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.button_area_bottom, 8);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.btn_clear, 9);
        RefinementDrawerBinding.sViewsWithIds.put(IdResources.btn_apply, 10);
    }
}
