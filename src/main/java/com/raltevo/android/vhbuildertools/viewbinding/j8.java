/*
 * Binds a summary layout to a DeliveryCheckoutViewModel that is stored but never read. The
 * constructor casts slots 1 to 14 of a 15-slot array into the parent's containers, images and text
 * views. It builds two nested bindings with ToolbarLayoutBinding.bind and
 * FooterButtonBinding.bind, then starts a full rebind. After that only mDirtyFlags changes:
 * setViewModel ORs in 0x1, l() sets 0x2, i() reports any set bit, and f() zeroes them.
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
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout item_continue_to_payment, the summary row that continues to payment.
 */
public class j8 extends ViewModelBaseBinding {
    /**
     * Only the two slots the constructor hands to a bind method rather than casting, 4 and 6, have
     * an id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.csl_toolbar_layout, 4);
        sViewsWithIds.put(R.id.include_footer_button, 6);
    }

    public j8(@Nullable Object bindingComponent, @NonNull View root) {
        // 15 covers the root at slot 0 and slots 1 to 14.
        this(bindingComponent, root, n(root, 15, null, sViewsWithIds));
    }

    private j8(Object bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are raw views wrapped by static bind calls. i() and f() never consult
        // those nested bindings.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], ToolbarLayoutBinding.bind((View) bindings[4]), (ConstraintLayout) bindings[5], FooterButtonBinding.bind((View) bindings[6]), (LinearLayout) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 from setViewModel is the only other bit used.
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
    public void setViewModel(DeliveryCheckoutViewModel deliveryCheckoutViewModel) {
        this.mViewModel = deliveryCheckoutViewModel;
        synchronized (this) {
            // The bit only keeps i() true until f() runs; no view depends on the view model.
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
            // Nothing follows the reset, so the nested toolbar and footer bindings are not run
            // from here.
            mDirtyFlags = 0L;
        }
    }
}
