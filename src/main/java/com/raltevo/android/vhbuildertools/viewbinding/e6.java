/*
 * Binds the credit section of the payment step, which holds two included layouts and two plain
 * sub-views. The constructor wires the pieces and calls l() to request a first full bind.
 * setViewModel and l() set bits in mDirtyFlags, and f() hands the stored view model to both
 * included bindings when either bit is set, then executes them. l() and i() also reach into the
 * two included bindings, so a full rebind or a pending-change check covers the whole tree.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_payment_credit, the credit account section of the payment step.
 */
public class e6 extends SummarySectionsBinding {
    private static final h0 sIncludes = new h0(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 and 2 of the bindings array take the included credit-exist-full and arrears
        // layouts; index 0 is the root.
        sIncludes.a(0, new int[] {1, 2}, new int[] {R.layout.include_payment_credit_exist_full, R.layout.include_payment_credit_arrears}, new String[] {"include_payment_credit_exist_full", "include_payment_credit_arrears"});
        sViewsWithIds.put(R.id.footer_section, 3);
        sViewsWithIds.put(R.id.action_section, 4);
    }

    public e6(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 5, sIncludes, sViewsWithIds));
    }

    private e6(Object bindingComponent, View root, Object[] bindings) {
        // Indices 3 and 4 arrive as plain views and are wrapped by their own bind calls, unlike 1
        // and 2, which arrive as bindings.
        super(bindingComponent, root, 0, (ItemInfoBindingBase) bindings[1], (TwoLabelBinding) bindings[2], SummaryFooterBinding.bind((View) bindings[3]), SummaryActionBinding.bind((View) bindings[4]));
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.bodySection);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending 0x1 is dropped, but 0x2 alone still passes
            // f()'s 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        this.headerSection.l();
        this.bodySection.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.i()) {
            return true;
        }
        if (this.bodySection.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Passes the view model to the included sections and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after only setViewModel, dirty is 0x1 and 0x1 & 0x3 is nonzero, so both
        // sections get the model; with dirty 0 the block is skipped but the sections still
        // execute.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerSection.setItem(viewModel);
            this.bodySection.setViewModel(viewModel);
        }
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.bodySection);
    }
}
