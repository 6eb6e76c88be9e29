/*
 * Data binding for a title and body text layout with no bound expressions. executeBindings only
 * clears the dirty flags, and o reports every change as unhandled. The constructor puts tv_title
 * in slot 1 and tv_body_text in slot 2, then passes slot 2 to the superclass before slot 1.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public class TitleBodyBinding extends AbstractTitleBodyBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(IdResources.tv_title, 1);
        viewsWithIds.put(IdResources.tv_body_text, 2);
    }

    public TitleBodyBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The slot count of 3 covers the root at 0, the title at 1 and the body at 2.
        this(_bindingComponent, _root, ViewDataBinding.n(_root, 3, null, viewsWithIds));
    }

    private TitleBodyBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The local field count of 0 matches o, which handles no fields.
        super(_bindingComponent, _root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to recompute, so clearing is the whole pass; afterwards
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class sets; any nonzero value marks a pass as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        // With no observed fields, no change is ever reported as handled.
        return false;
    }
}
