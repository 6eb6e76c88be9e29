/*
 * Binds the bottom-sheet reviews layout. The public constructor resolves the root and three
 * identified children into an array and hands them to ReviewsBindingBase, wrapping an included
 * title in its own binding when it is present. Pending state lives in one flag word: invalidateAll
 * sets it and executeBindings clears it. Since no variables are tracked, executeBindings does
 * nothing else.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

public class BottomSheetReviewsBinding extends ReviewsBindingBase {

    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 has no entry because the
     * constructor reads it as the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll sets it to 1,
     * and executeBindings resets it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.layout_bottom_sheet_title, 1);
        sViewsWithIds.put(IdResources.scroll_view, 2);
        sViewsWithIds.put(IdResources.rv_reviews, 3);
    }

    public BottomSheetReviewsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches slots 0 through 3, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.n(root, 4, null, sViewsWithIds));
    }

    private BottomSheetReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title layout is only bound when it is present.
        super(bindingComponent, root, 0,
                bindings[1] != null ? BottomSheetTitleBinding.bind((View) bindings[1]) : null,
                (RecyclerView) bindings[3],
                (NestedScrollView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
