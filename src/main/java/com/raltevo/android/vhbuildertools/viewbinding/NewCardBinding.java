/*
 * A concrete data binding for a layout with a change button and a title text, with pending work
 * tracked in dirtyFlags under a lock on this. The public constructor hands the view to l0.n with a
 * size of 3 and ID_INDEX_MAP, and the private one passes slots 1 and 2 to the base class. f()
 * zeroes the flags, i() reports whether any are set, and l() resets them to 2 and then calls q().
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.l0;

public class NewCardBinding extends NewCardBindingBase {
    public static final SparseIntArray ID_INDEX_MAP;
    public long dirtyFlags;

    static {
        // Index 1 is read back as the AppCompatButton and index 2 as the AppCompatTextView. The
        // root sits at slot 0, which the map does not name.
        final SparseIntArray id_INDEX_MAP = new SparseIntArray();
        (ID_INDEX_MAP = id_INDEX_MAP).put(IdResources.btn_new_card_change, 1);
        NewCardBinding.ID_INDEX_MAP.put(IdResources.tv_new_card_title, 2);
    }

    public NewCardBinding(final g dataBindingComponent, @NonNull final View view) {
        // 3 covers slots 0 to 2, the three the private constructor reads.
        this(dataBindingComponent, view, l0.n(view, 3, null, NewCardBinding.ID_INDEX_MAP));
    }

    private NewCardBinding(final g dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppCompatButton) array[1], (AppCompatTextView) array[2]);
        // -1 sets every bit until l() replaces it with 2. The RelativeLayout at slot 0 is cast
        // only to clear its tag and is not passed to the base constructor.
        this.dirtyFlags = -1L;
        ((RelativeLayout) array[0]).setTag(null);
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
            // Returns true right after construction, since l() leaves 2, and stays true until f()
            // runs.
            return this.dirtyFlags != 0L;
        }
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void l() {
        synchronized (this) {
            // Assigns 2 outright, so any earlier bits are lost. q() is called outside the lock.
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        // Returns false for all arguments.
        return false;
    }
}
