/*
 * Binds the order confirmation layout, whose only bound child is the recycler view at index 1,
 * with the root ConstraintLayout at index 0. It has no observable fields: the superclass gets a
 * local field count of 0, o() always returns false, and f() only clears pendingBits without
 * touching any view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;

public class OrderConfirmationBinding extends RecyclerViewBinding {
    public static final SparseIntArray VIEW_IDS;
    public long pendingBits;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(IdResources.rv_order_confirmation, 1);
    }

    public OrderConfirmationBinding(g bindingComponent, @NonNull View root) {
        // 2 is the boundViews length, one past index 1.
        this(bindingComponent, root, l0.n(root, 2, null, VIEW_IDS));
    }

    private OrderConfirmationBinding(g bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 0, (RecyclerView) boundViews[1]);
        this.pendingBits = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.pendingBits = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.pendingBits != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 2 is the only bit this class sets; f() clears it without reading it.
            this.pendingBits = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int switchCase, Object variable) {
        return false;
    }
}
