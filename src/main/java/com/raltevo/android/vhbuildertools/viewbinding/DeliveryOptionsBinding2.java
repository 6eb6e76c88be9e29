/*
 * Data-binding holder for the delivery options layout that passes its views to
 * ProductListBaseBinding. The public constructor gathers the views into six slots, and the private
 * one casts them into the superclass and then marks the binding dirty. Dirty state is a single
 * long guarded by this object's lock: l() sets it, i() reports it and f() clears it without
 * touching any view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public class DeliveryOptionsBinding2 extends ProductListBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to l() replaces this with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Fills slots 1 to 5; slot 0 has no entry here and is read below as the root
        // ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.layout_unlimited_delivery, 1);
        sViewsWithIds.put(IdResources.layout_title, 2);
        sViewsWithIds.put(IdResources.tv_delivery_title, 3);
        sViewsWithIds.put(IdResources.v_separator, 4);
        sViewsWithIds.put(IdResources.rv_delivery_options, 5);
    }

    public DeliveryOptionsBinding2(final g bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, l0.n(view, 6, null, DeliveryOptionsBinding2.sViewsWithIds));
    }

    private DeliveryOptionsBinding2(final g bindingComponent, final View view, final Object[] array) {
        // Slot 1 is optional: the unlimited delivery block is bound only when present and passed
        // as null otherwise. The arguments follow the superclass order: root, title layout (2),
        // that block (1), list (5), title text (3), separator (4).
        super(bindingComponent, view, 0, (ConstraintLayout) array[0], (LinearLayoutCompat) array[2], (array[1] != null) ? UnlimitedDeliveryBinding.bind((View) array[1]) : null, (RecyclerView) array[5], (AppCompatTextView) array[3], (View) array[4]);
        this.contentLayout.setTag((Object) null);
        this.v(view);
        this.l();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public boolean o(final int n, final int n2, final Object o) {
        // Reports no change for any field or id.
        return false;
    }
}
