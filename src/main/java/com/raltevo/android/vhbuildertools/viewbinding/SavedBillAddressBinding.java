/*
 * Data binding class for the saved billing address layout that writes a text value into its title
 * view, using a dirty-flag word to decide when to rebind. setText sets bit 1 and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the object lock, then updates the
 * title when either bit was set.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.m5.TextViewBindingAdapter;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public class SavedBillAddressBinding extends SheetHeaderBinding {
    /**
     * Registers slots 2 to 4 by view id. The constructor also reads slot 0 as the root layout and
     * slot 1 as a text view, and neither slot has an entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(IdResources.tv_saved_bill_address_title, 2);
        sparseIntArray.put(IdResources.btn_saved_bill_address_edit, 3);
        sparseIntArray.put(IdResources.separator, 4);
    }

    public SavedBillAddressBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.n(view, 5, null, VIEWS_WITH_IDS));
    }

    private SavedBillAddressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageButton) bindings[3], (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks all bits until invalidateAll replaces it with 2, so the first executeBindings
        // call writes the title.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // text is read after the lock is released, so the title gets whatever the field holds at
        // this moment. After construction the flags are 2, and 2 & 3 = 2, so the title is set.
        // After a lone setText the flags are 1, and 1 & 3 = 1, so it is set again.
        String text = this.text;
        // Rebind the title when the text changed or all bindings were invalidated
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setText(String text) {
        // The field is stored before bit 1 is marked, so any executeBindings that sees the flag
        // also reads the new text.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
