/*
 * Binds a layout holding a title, a subtitle and an included Google Pay button layout, and tracks
 * pending changes as bits of one long. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object's lock and calls q(). l() sets the full-rebind bit 0x80 and resets
 * the included binding. f() takes and clears the flags in one locked step, writes each text only
 * when its bit or 0x80 is set, and then executes the included binding. i() reports pending work
 * from these flags or from the included binding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout include_layout_gpay_checkbox, the Google Pay option with its button.
 */
public class w4 extends ProductActionsBinding {
    /**
     * Sized 9, the same count the constructor passes to n for the bindings array.
     */
    private static final h0 sIncludes = new h0(9);
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Pairs slot 0 with index 6 and the layout pay_with_googlepay_button; bindings[6] is what
        // the constructor hands to super as the included layout.
        sIncludes.a(0, new int[] {6}, new int[] {R.layout.pay_with_googlepay_button}, new String[] {"pay_with_googlepay_button"});
    }

    public w4(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 9, sIncludes, null));
    }

    private w4(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[5], (RelativeLayoutBindingBase) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.includedLayout);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x80 sits above the seven setter bits 0x1 to 0x40, so it stands for every variable;
            // both masks in f() include it, so the first f() writes both texts.
            mDirtyFlags = 0x80L;
        }
        this.includedLayout.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a pending change inside the included layout also
        // counts as work.
        if (this.includedLayout.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderText(String p0) {
        this.headerText = p0;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setShowAction(Boolean p0) {
        this.showAction = p0;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setShowBadge(Boolean p0) {
        this.showBadge = p0;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    @Override
    public void setShowBanner(Boolean p0) {
        this.showBanner = p0;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        q();
    }

    @Override
    public void setShowPrice(Boolean p0) {
        this.showPrice = p0;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        q();
    }

    @Override
    public void setShowStock(Boolean p0) {
        this.showStock = p0;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        q();
    }

    @Override
    public void setSubheaderText(String p0) {
        this.subheaderText = p0;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Writes the header and subheader texts and runs the included Google Pay button binding. */
    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x81 is the header bit plus 0x80: after only setHeaderText the flags are 0x1, so the
        // title is written, and because 0x1 & 0xc0 is 0 the subtitle is skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, headerText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subheaderText);
        }
        executeBindingsOn(this.includedLayout);
    }
}
