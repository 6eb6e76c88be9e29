/*
 * Binds a checkout input row's title, hint, autofill hint, footer, max length and text listener.
 * Each setter stores its value in the base class field, ORs in one dirty bit and calls q(). f()
 * takes and clears the bits under the lock, then pushes only the changed values to the four views.
 * l(), which applyDefaults also calls, replaces the bits with the full-rebind bit, so the next f()
 * applies every value.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout include_checkout_input_box. Dirty bits: 1 title, 2 hint, 4 autofill hint,
 * 8 footer, 0x10 max length, 0x20 text listener, 0x40 full rebind.
 */
public class s3 extends CheckoutInputBoxBinding {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public s3(@Nullable Object bindingComponent, @NonNull View root) {
        // n yields 5 views; the private constructor reads index 0 as the root and 1 to 4 as the
        // title, input layout, field and footer.
        this(bindingComponent, root, n(root, 5, null, null));
    }

    private s3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleView.setTag(null);
        inputLayout.setTag(null);
        inputField.setTag(null);
        footerView.setTag(null);
        v(root);
        // l() sets only the full-rebind bit, so the first f() writes every view even before any
        // setter has run.
        l();
    }

    /**
     * The OR keeps bits from earlier setters until f() clears them, so several setters called
     * before one f() are all applied.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        q();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        dirty(0x1L);
    }

    @Override
    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        dirty(0x2L);
    }

    @Override
    public void setAutoHint(@Nullable String autoHint) {
        this.autoHint = autoHint;
        dirty(0x4L);
    }

    @Override
    public void setFooterText(@Nullable String footerText) {
        this.footerText = footerText;
        dirty(0x8L);
    }

    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.maxLength = maxLength;
        dirty(0x10L);
    }

    @Override
    public void setTextChangedListener(@Nullable com.raltevo.android.vhbuildertools.m5.f listener) {
        this.textChangedListener = listener;
        dirty(0x20L);
    }

    @Override
    public void applyDefaults() {
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Returns false for any field: only the setters and l() mark this binding dirty.
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during f() leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each mask pairs one setter's bit with 0x40, so a full rebind runs every branch. For
        // example, after only setTitle the flags are 0x1, and only 0x41 matches them.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            inputLayout.setHint(hintText);
        }
        // A null autoHint skips the call, and so does a null maxLength below, so the view keeps
        // its last value.
        if ((dirtyFlags & 0x44L) != 0 && autoHint != null) {
            ViewCompat.setAutofillHints(inputField, autoHint);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(footerView, footerText);
        }
        if ((dirtyFlags & 0x50L) != 0 && maxLength != null) {
            TextViewBindingAdapter.setMaxLength(inputField, maxLength);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.b(inputField, textChangedListener, null);
        }
    }
}
