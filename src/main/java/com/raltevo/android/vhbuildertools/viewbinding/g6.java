/*
 * Binds the existing-credit, pay-in-full view: a button, three constraint layouts, an info box, a
 * section wrapper and a text. setItem stores the payment view model and sets bit 0x1, l() sets bit
 * 0x2, and i() reports whether either bit is pending. f() only clears the bits, because nothing
 * here reads item and there is no included binding to reach into.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_payment_credit_exist_full, the existing credit account paying in full.
 */
public class g6 extends ItemInfoBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Only slot 6 is looked up by id. The constructor wraps it with SectionBinding.bind, while
        // slots 1 to 5 and 7 are cast directly.
        sViewsWithIds.put(R.id.section_binding, 6);
    }

    public g6(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 8, null, sViewsWithIds));
    }

    private g6(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (CloseableInfoBoxView) bindings[5], SectionBinding.bind((View) bindings[6]), (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Assigned, not ORed, so a pending setItem bit is dropped; f() reads no bit, so
            // nothing is lost.
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(PaymentViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Returning false for every field means no LiveData change ever marks this binding dirty.
        return false;
    }

    /** Clears the dirty bits and runs the included bindings; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
