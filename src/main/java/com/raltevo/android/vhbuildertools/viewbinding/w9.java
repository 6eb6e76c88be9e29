/*
 * Binds a layout with a button and two text views to three strings: title, description and button
 * label. Each setter stores its value, ORs its bit (0x1, 0x2 or 0x4) into mDirtyFlags under the
 * lock and calls q(), and l() sets the full-rebind bit 0x8. f() swaps the flags for 0 in one
 * locked step and writes each view only when its bit or 0x8 is set.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout item_make_a_payment_choose_amount_continue, the continue row of the choose-amount step.
 */
public class w9 extends InfoTextBindingBase {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public w9(@Nullable Object bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views at 1 to 3; no includes or id table are
        // passed.
        this(bindingComponent, root, n(root, 4, null, null));
    }

    private w9(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x8 is above the three setter bits, so every mask in f() holds it and the first f()
            // writes all three views.
            mDirtyFlags = 0x8L;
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setDescription(String title) {
        this.description = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Writes the title, description and button label to their views. */
    @Override
    public void f() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter running after this point leaves its
        // bit for the next f() instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
        }
        // 0xc is the label bit 0x4 plus 0x8: with flags 0x5 from setTitle and setButtonLabel, 0x5
        // & 0xa is 0, so only the title and the button change.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(button, buttonLabel);
        }
    }
}
