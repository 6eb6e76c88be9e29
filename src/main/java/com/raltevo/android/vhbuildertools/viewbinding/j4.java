/*
 * Wraps a layout holding two included sub-bindings, searchPanel and filterPanel, plus a
 * DeliveryCheckoutViewModel that no expression reads. The static sIncludes table places root slot
 * 0's includes at array slots 2 and 3. The constructor casts those slots to FiveTextViewsBinding
 * and CheckoutFormBinding and registers both as contained bindings. Full rebinds, dirty checks and
 * executions then fan out to the two children in the same order, so this binding counts as dirty
 * whenever either child is.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_delivery_click_and_collect, the click and collect search with its results.
 */
public class j4 extends TabbedResultsBinding {
    /**
     * Sized 7 to match the length passed to n in the public constructor.
     */
    private static final h0 sIncludes = new h0(7);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Positions 2 and 3 pair in order with the two layout ids and the two names. Reordering
        // one array without the others swaps which include fills which slot.
        sIncludes.a(0, new int[] {2, 3}, new int[] {R.layout.include_delivery_cc_map_details, R.layout.include_delivery_cc_top}, new String[] {"include_delivery_cc_map_details", "include_delivery_cc_top"});
    }

    public j4(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 7, sIncludes, null));
    }

    private j4(Object bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to binding types rather than views because sIncludes puts the
        // includes there.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FiveTextViewsBinding) bindings[2], (CheckoutFormBinding) bindings[3], (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[5], (TabLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.searchPanel);
        setContainedBinding(this.filterPanel);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind here also forces one in both children, after this binding's own bit is
        // set.
        this.searchPanel.l();
        this.filterPanel.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check short-circuits: a dirty search panel returns true without asking the filter
        // panel.
        if (this.searchPanel.i()) {
            return true;
        }
        if (this.filterPanel.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeliveryCheckoutViewModel p0) {
        this.viewModel = p0;
        synchronized (this) {
            // 0x1 marks the new view model, but f() reads no bit, so the mark only keeps i() true.
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Clears the dirty bits and runs the included bindings; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both children run after this binding's flags are cleared. Since this binding updates no
        // view itself, they are the only work done.
        executeBindingsOn(this.searchPanel);
        executeBindingsOn(this.filterPanel);
    }
}
