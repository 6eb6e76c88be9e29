/*
 * Data-binding class for a layout holding a RecyclerView and a LoadingView, with no bound
 * expressions of its own. It passes the two views to RecyclerLoadingBinding and only tracks
 * whether a rebind is pending. mDirtyFlags is that pending state, shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it under the instance lock.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.databinding.DataBindingComponent;
import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding;
import com.raltevo.android.vhbuildertools.res.R;

import uk.co.ralvavio.nbrownapp.ui.LoadingView;

public class CategoriesBinding extends RecyclerLoadingBinding {
    /**
     * Maps child view ids to slots in the bindings array: the RecyclerView to slot 1 and the
     * LoadingView to slot 2. These match the casts in the private constructor, which reads slot 0
     * as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rv_inner_Categories, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
    }

    public CategoriesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 3, null, sViewsWithIds));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LoadingView) bindings[2]);
        // The -1 set here is overwritten with 2 by the invalidateAll call at the end of the
        // constructor, so a fresh instance reports pending work.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags and writes no view. After this call, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
