/*
 * Concrete data-binding class for a layout whose four identified children are tv_promo_title,
 * tv_promo_desc, tv_read_more_button and spacer, held in a five-slot bindings array built from the
 * root. The children are passed to the superclass in the order spacer, description, title,
 * read-more. The constructor then clears the tag on slot 0 and calls l() to mark the binding
 * dirty; f() clears the flag and i() reports whether it is set.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings({"unchecked", "deprecation"})
public class PromoBinding extends PromoBindingBase  {

    // Flag indicating that there is a change being processed.
    public long mDirtyFlags = -1;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.tv_promo_title, 1);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.tv_promo_desc, 2);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.tv_read_more_button, 3);
        sViewsWithIds.put(com.raltevo.android.vhbuildertools.injection.IdResources.spacer, 4);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public PromoBinding(@NonNull com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 5, null, sViewsWithIds));
    }

    private PromoBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 4 comes first, then 2, 1 and 3. A new
        // child must be added consistently in both the map and this call.
        super(bindingComponent, root, 0, (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Sets the flag to 0x1, so i() returns true until f() writes 0 back.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
