/*
 * Binds three strings to the subtitle text and the two buttons of include_address_confirmed_box.
 * Each setter stores its value, ORs its own dirty bit and calls q(). f copies and clears the flags
 * under the lock, then writes only the texts whose bit, or the full-rebind bit, was set. The
 * constructor's call to l() marks everything dirty, so the first f writes all three texts.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout include_address_confirmed_box. Dirty bits: 1 subtitle, 2 action text,
 * 4 change label, 8 full rebind.
 */
public class a3 extends AddressConfirmedBoxBinding {
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    public a3(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 4, null, null));
    }

    private a3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        actionButton.setTag(null);
        changeButton.setTag(null);
        v(root);
        l();
    }

    /**
     * Shared by the three setters; the bit is ORed, so several setters called before f all take
     * effect in one pass.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        q();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        dirty(0x1L);
    }

    @Override
    public void setActionText(@Nullable String actionText) {
        this.actionText = actionText;
        dirty(0x2L);
    }

    @Override
    public void setChangeLabel(@Nullable String changeLabel) {
        this.changeLabel = changeLabel;
        dirty(0x4L);
    }

    /**
     * Replaces, not ORs, the flags with the full-rebind bit alone; each mask in f includes that
     * bit.
     */
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        return false;
    }

    /**
     * Example: after only setActionText, the flags are 2; 2&9 is 0, 2&0xa is 2 and 2&0xc is 0, so
     * only actionButton gets new text. After l(), the flags are 8, which matches all three masks.
     */
    @Override
    public void f() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, so a setter called while f is running
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(actionButton, actionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(changeButton, changeLabel);
        }
    }
}
