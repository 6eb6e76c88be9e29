/*
 * Binds the views of a delivery promotion row and holds one PaymentViewModel variable. setItem
 * stores the model, ORs bit 0x1 into mDirtyFlags under the lock and calls q(), and l() sets bit
 * 0x2 for a full rebind. f() clears the flags without touching any view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout item_delivery_promotion_slot, a delivery promotion row.
 */
public class x8 extends ProductItemBindingBase {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public x8(@Nullable Object bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and twelve views at 1 to 12, passed to super in that
        // order.
        this(bindingComponent, root, n(root, 13, null, null));
    }

    private x8(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[5], (LinearLayout) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x2 is the bit above setItem's 0x1 and marks everything as changed; it is the value
            // the constructor's call leaves.
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        // Reports pending work while any bit, setItem's or the full-rebind one, has not yet been
        // cleared by f().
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
