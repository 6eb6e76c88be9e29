/*
 * Concrete data-binding class for a layout with one identified RecyclerView child, tracked through
 * a dirty-flag field. The constructor builds a bindings array from the root, passes slot 1 to the
 * superclass as the RecyclerView and clears the tag on slot 0. It ends by calling l(), which marks
 * the binding dirty; f() clears the flag and i() reports whether it is non-zero.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public class ProductListBinding extends ProductListBindingBase  {

    // Flag indicating that there is a change being processed.
    public long mDirtyFlags = -1;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps rv_product_list to slot 1 of the bindings array; slot 0 has no entry and is read
        // below as a ConstraintLayout.
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.rv_product_list, 1);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ProductListBinding(@NonNull com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 2, null, sViewsWithIds));
    }

    private ProductListBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Sets the flag to 0x2, so i() returns true until f() writes 0 back.
                mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after f() has reset the flag to 0.
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
