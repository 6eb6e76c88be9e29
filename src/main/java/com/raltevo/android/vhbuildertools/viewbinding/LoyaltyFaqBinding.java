/*
 * Binds the loyalty FAQ layout. The public constructor resolves the root and two list children
 * into a three-slot array and passes them to LoyaltyFaqBindingBase. A single flag word tracks
 * pending work: invalidateAll sets it and executeBindings clears it. o returns false for every
 * call.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public class LoyaltyFaqBinding extends LoyaltyFaqBindingBase {

    /**
     * Slot 1 is rv_loyalty_faq_top and slot 2 is rv_loyalty_faq_content. Slot 0 holds the
     * NestedScrollView root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.rv_loyalty_faq_top, 1);
        sViewsWithIds.put(IdResources.rv_loyalty_faq_content, 2);
    }

    public LoyaltyFaqBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 3, null, sViewsWithIds));
    }

    private LoyaltyFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 2 before slot 1, the reverse of the map's order, so any
        // reordering here must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
                , (NestedScrollView) bindings[0]
                );
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
