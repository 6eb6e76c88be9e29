/*
 * Binds a layout whose one collected view is a RelativeLayout and tracks a single dirty bit.
 * Construction sets the bit through l(), f() clears it, and i() reports whether any bit remains.
 * o() returns false for every field change, so no observed field is handled.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class RelativeLayoutBinding extends RelativeLayoutBindingBase {
    public long mDirtyFlags;

    public RelativeLayoutBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, @NonNull View view) {
        // n is asked for one slot. Slot 0 must hold the RelativeLayout that the private
        // constructor casts and passes on as the container.
        this(dataBindingComponent, view, com.raltevo.android.vhbuildertools.l5.l0.n(view, 1, null, null));
    }

    private RelativeLayoutBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent,
                                  View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0]);
        // Starts with every bit set; the l() call at the end of construction narrows it to 0x1.
        this.mDirtyFlags = -1L;

        this.layoutContainer.setTag(null);

        v(view);
        l();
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
            // The check runs under the same lock that l() and f() use to write the flags, so it
            // sees their latest value.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Marks the single bit pending before q() runs, so i() returns true until f() clears
            // it.
            this.mDirtyFlags = 0X1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
