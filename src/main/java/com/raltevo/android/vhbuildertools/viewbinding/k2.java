package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.otheramount.OtherAmountViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_other_amount: its views are found once by id, and its variables are only
 * stored, since the layout binds no expressions to them.
 */
public class k2 extends OtherAmountBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_input_layout, 1);
        sViewsWithIds.put(R.id.amount_input, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.info_box, 4);
        sViewsWithIds.put(R.id.payment_options, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
    }

    public k2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 7, null, sViewsWithIds));
    }

    private k2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (AppCompatImageView) bindings[3], (SingleTextBinding) DataBindingUtil.bind((View) bindings[4]), PaymentOptionsFooterBinding.bind((View) bindings[5]), (AppCompatButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable OtherAmountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Clears the dirty bits; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
