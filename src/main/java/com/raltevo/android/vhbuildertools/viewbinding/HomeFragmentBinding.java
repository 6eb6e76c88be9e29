/*
 * Data-binding implementation for a layout with a SwipeRefreshLayout root and a RecyclerView
 * child, holding no bindable variables. Rebinding only clears the dirty flags: invalidateAll marks
 * bit 2 so the binding reports pending work, and executeBindings resets the flags to 0 without
 * touching any view. o ignores every change because no observable fields are registered.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public class HomeFragmentBinding extends RecyclerRefreshBinding {

    /**
     * home_fragment_recycler is assigned slot 1, the index the constructor casts to RecyclerView.
     * Slot 0 is the root SwipeRefreshLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.home_fragment_recycler, 1);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 2, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 matches o returning false, since there is nothing to observe.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.swipeRefreshLayout.setTag(null);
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
        // After this runs, hasPendingBindings returns false until invalidateAll is called again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // com.raltevo.android.vhbuildertools.l5.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
