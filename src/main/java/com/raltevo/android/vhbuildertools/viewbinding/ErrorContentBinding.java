/*
 * Data-binding implementation for an error layout with a single bindable Boolean, state, which
 * drives ActivityNavigationKt.applyState on the title view. setState stores the value and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits under the
 * lock and reapplies the state whenever either bit is set. No observable fields are registered, so
 * o never reports a change.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.j2.ActivityNavigationKt;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public class ErrorContentBinding extends ToggleRowBinding {

    /**
     * Maps tv_error_title to slot 2 and ll_error_content to slot 3, the same indices the
     * constructor reads from the bindings array for those views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 2 by invalidateAll in the constructor, so the first pass is pending as soon
     * as the binding exists.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tv_error_title, 2);
        sViewsWithIds.put(IdResources.ll_error_content, 3);
    }

    public ErrorContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 4, null, sViewsWithIds));
    }

    private ErrorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean state;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.state;
        // Mask 3 covers both bits. If state is set to true before the first pass, dirtyFlags is 3
        // and the title gets true. A null state goes through safeUnbox instead of being unboxed
        // directly.
        long j = 3 & dirtyFlags;
        if (j != 0) {
            state = ViewDataBinding.safeUnbox(bool);
        } else {
            state = false;
        }
        if (j != 0) {
            ActivityNavigationKt.applyState(this.titleView, state);
        }
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
    public final void setState(Boolean state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
}
