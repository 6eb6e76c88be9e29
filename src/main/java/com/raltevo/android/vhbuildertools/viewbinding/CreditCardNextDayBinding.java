/*
 * A concrete data binding for a layout with a title text and a RecyclerView that tracks pending
 * work in dirtyFlags. The public constructor hands the view to l0.n with a size of 3 and
 * ID_INDEX_MAP, and the private one unpacks the returned array by index into the base class. f(),
 * i() and l() all take the lock on this before touching the flags.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;

public class CreditCardNextDayBinding extends CreditCardNextDayBindingBase {
    public static final SparseIntArray ID_INDEX_MAP;
    public long dirtyFlags;

    static {
        // Indices 1 and 2 match the slots the private constructor reads: 1 is cast to
        // AppCompatTextView and 2 to RecyclerView. Slot 0 is not in the map and is cast to the
        // ConstraintLayout root.
        final SparseIntArray id_INDEX_MAP = new SparseIntArray();
        (ID_INDEX_MAP = id_INDEX_MAP).put(IdResources.tv_cc_next_day_title, 1);
        CreditCardNextDayBinding.ID_INDEX_MAP.put(IdResources.rv_cc_next_day, 2);
    }

    public CreditCardNextDayBinding(final g dataBindingComponent, @NonNull final View view) {
        // 3 equals the number of array slots read afterwards, 0 through 2.
        this(dataBindingComponent, view, l0.n(view, 3, null, CreditCardNextDayBinding.ID_INDEX_MAP));
    }

    private CreditCardNextDayBinding(final g dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) array[0], (RecyclerView) array[2], (AppCompatTextView) array[1]);
        // -1 sets every bit, and l() below overwrites it with 2 before the constructor returns.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        v(view);
        this.l();
    }

    // Nothing is bound here, so executing only clears the pending flags.
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            // Returns true from construction until f() runs, because l() leaves the flags at 2.
            return this.dirtyFlags != 0L;
        }
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits set earlier are replaced. q() runs only after
            // the lock is released.
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        // Returns false for every pair of ints and any object.
        return false;
    }
}
