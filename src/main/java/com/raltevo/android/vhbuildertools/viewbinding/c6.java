/*
 * Binds one message string to a text view. setMessage stores it and sets dirty bit 0x1, l() sets
 * bit 0x2 for a full rebind, and f() takes and clears the flags, then writes the message if either
 * bit is set. After construction, mDirtyFlags changes only under the object's lock.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_payment_credit_arrears_content, the message of an account in arrears.
 */
public class c6 extends SummaryBinding {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public c6(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 3, null, null));
    }

    private c6(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        v(root);
        // Runs last, so the first f() writes the message even if setMessage is never called, in
        // which case the message is null.
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Writes the message to its view. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setMessage call during f()
            // keeps its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x3 covers a new message (0x1) and a full rebind (0x2). For example, right after
        // construction the flags are 0x2, so the text is written once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, message);
        }
    }
}
