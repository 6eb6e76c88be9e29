/*
 * Binds a layout to a DeliveryCheckoutViewModel that is stored but never read. The constructor
 * casts slots 1 to 12 of the bindings array into the parent's buttons, containers, input and text
 * views, then starts a full rebind. After that only mDirtyFlags changes: bit 0x1 marks a new view
 * model and bit 0x2 a full rebind. i() reports pending work while either bit is set, and f()
 * clears both without touching any view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_delivery_cc_top, the top of the click and collect search.
 */
public class h4 extends CheckoutFormBinding {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public h4(@Nullable Object bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 plus slots 1 to 12, which the private constructor reads.
        this(bindingComponent, root, n(root, 13, null, null));
    }

    private h4(Object bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order, or a view lands in
        // the wrong field or fails its cast.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (TextInputEditText) bindings[6], (TextInputLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // This assignment drops a pending 0x1, which loses nothing because f() reads no bit.
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            // Any set bit, whether 0x1, 0x2 or both, counts as pending until f() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DeliveryCheckoutViewModel deliveryCheckoutViewModel) {
        this.mViewModel = deliveryCheckoutViewModel;
        synchronized (this) {
            // 0x1 only keeps i() true until the next f(). No expression reacts to it.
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
            // The reset is the whole pass. No view is updated here.
            mDirtyFlags = 0L;
        }
    }
}
