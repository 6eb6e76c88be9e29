/*
 * Binds the split-bag message layout. The view array collected in the public constructor holds the
 * ConstraintLayout root at index 0 and the message text view at index 1, and the text view is
 * handed to TitleTextBindingBase. It tracks one dirty bit: l() sets it during construction, f()
 * clears it and i() reads it. o() returns false for every field change.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public class SplitBagMessageBinding extends TitleTextBindingBase {
    /**
     * Shared by all instances and filled once when the class loads, before any constructor can
     * read it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // Maps the bound view ids to their index in the collected views array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tv_split_bag_message, 1);
    }

    private SplitBagMessageBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent,
                                   View view,
                                   Object[] objArr) {
        // objArr[1] is the message text view, the index given to tv_split_bag_message in
        // sViewsWithIds.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1]);
        // Every bit is set until the l() call that ends construction narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        v(view);
        l();
    }

    public SplitBagMessageBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, @NonNull View view) {
        // Requests two slots: slot 0 is cast to the root ConstraintLayout and slot 1 is the text
        // view mapped in sViewsWithIds.
        this(dataBindingComponent, view, com.raltevo.android.vhbuildertools.l5.l0.n(view, 2, null, sViewsWithIds));
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Set under the lock that f() and i() also take, then q() runs outside it.
            this.mDirtyFlags = 0X1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
