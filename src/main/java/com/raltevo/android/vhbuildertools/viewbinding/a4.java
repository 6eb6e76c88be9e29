/*
 * Assembles the checkout payment method section from seven included bindings and three plain
 * views, resolved by n into an eleven-slot array. The constructor registers each included binding
 * with setContainedBinding. l() and i() fan out to all seven included bindings, so this binding
 * counts as dirty when any of them is. setViewModel sets bit 1, and the f pass hands the view
 * model to three of the sections. Each f pass then runs executeBindingsOn on all seven, whatever
 * the flags hold.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_checkout_payment_method, the payment method section of the checkout.
 */
public class a4 extends CloseableInfoBinding {
    /**
     * Sized 11 to match the slot count passed to n in the public constructor.
     */
    private static final h0 sIncludes = new h0(11);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Root slot 0 gets seven includes, paired by position: slot 1 with
        // include_payment_credit_arrears_content and so on, up to slot 9 with
        // item_delivery_promotion_slot. Slots 4, 8 and 10 are not included layouts; the
        // constructor casts them to views.
        sIncludes.a(0, new int[] {1, 2, 3, 5, 6, 7, 9}, new int[] {R.layout.include_payment_credit_arrears_content, R.layout.include_layout_gpay_checkbox, R.layout.include_error_box, R.layout.include_payment_credit, R.layout.include_payment_card, R.layout.include_promo_applied, R.layout.item_delivery_promotion_slot}, new String[] {"include_payment_credit_arrears_content", "include_layout_gpay_checkbox", "include_error_box", "include_payment_credit", "include_payment_card", "include_promo_applied", "item_delivery_promotion_slot"});
    }

    public a4(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 11, sIncludes, null));
    }

    private a4(Object bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order set in the static block. A layout whose includes resolve
        // to other binding types fails here with ClassCastException.
        super(bindingComponent, root, 0, (SummaryBinding) bindings[1], (ProductActionsBinding) bindings[2], (ToggleRowBinding) bindings[3], (CloseableInfoBoxView) bindings[4], (SummarySectionsBinding) bindings[5], (CheckboxInfoBoxBaseBinding) bindings[6], (PromoBindingBase) bindings[7], (LinearLayout) bindings[8], (ProductItemBindingBase) bindings[9], (ScrollView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Every included binding is registered here; the same seven appear in l, i and f.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.actionBinding);
        setContainedBinding(this.detailBinding);
        setContainedBinding(this.layout);
        setContainedBinding(this.sectionBinding);
        setContainedBinding(this.view);
        setContainedBinding(this.productItemBinding);
        v(root);
        l();
    }

    /**
     * Sets only the full-rebind bit 2 and resets each included binding before q(), so a full
     * rebind reaches every section.
     */
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.actionBar.l();
        this.actionBinding.l();
        this.detailBinding.l();
        this.layout.l();
        this.sectionBinding.l();
        this.view.l();
        this.productItemBinding.l();
        q();
    }

    /**
     * Own flags are checked first under the lock. The included bindings are then asked in a fixed
     * order, and the first dirty one ends the checks.
     */
    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.i()) {
            return true;
        }
        if (this.actionBinding.i()) {
            return true;
        }
        if (this.detailBinding.i()) {
            return true;
        }
        if (this.layout.i()) {
            return true;
        }
        if (this.sectionBinding.i()) {
            return true;
        }
        if (this.view.i()) {
            return true;
        }
        if (this.productItemBinding.i()) {
            return true;
        }
        return false;
    }

    /**
     * The view model is stored before the bit is set, so any later f sees the new value.
     */
    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        this.mViewModel = paymentViewModel;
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

    /** Passes the view model to the included sections that take it and runs the included bindings. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 3 covers bit 1 (setViewModel) and bit 2 (full rebind). Either one pushes
        // mViewModel into layout, sectionBinding and productItemBinding, the last through setItem.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setViewModel(mViewModel);
            this.sectionBinding.setViewModel(mViewModel);
            this.productItemBinding.setItem(mViewModel);
        }
        // These seven calls run on every pass, outside the flag check.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.layout);
        executeBindingsOn(this.sectionBinding);
        executeBindingsOn(this.view);
        executeBindingsOn(this.productItemBinding);
    }
}
