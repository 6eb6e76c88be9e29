package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.raltevo.android.vhbuildertools.deliverysubscription.DeliveryPdpViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_delivery_pdp: its views are found once by id, and its variables are only
 * stored, since the layout binds no expressions to them.
 */
public class k1 extends UnlimitedDeliveryPdpBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.loading_container, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.terms_checkbox, 5);
        sViewsWithIds.put(R.id.terms_link, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.message_container, 8);
        sViewsWithIds.put(R.id.message_title, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.subscription_container, 11);
        sViewsWithIds.put(R.id.subscription_details, 12);
        sViewsWithIds.put(R.id.price_label, 13);
        sViewsWithIds.put(R.id.subscription_price, 14);
    }

    public k1(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 15, null, sViewsWithIds));
    }

    private k1(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[2], (NestedScrollView) bindings[3], (LinearLayout) bindings[4], (AppCompatCheckBox) bindings[5], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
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
    public void setViewModel(@Nullable DeliveryPdpViewModel viewModel) {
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
