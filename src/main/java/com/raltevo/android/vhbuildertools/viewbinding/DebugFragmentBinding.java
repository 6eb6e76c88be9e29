/*
 * Data binding class for the debug fragment layout that maps its views to slot indexes and tracks
 * pending work in a dirty-flag word. VIEWS_WITH_IDS ties each view id to an array slot that the
 * private constructor reads. The constructor then invalidates everything, and executeBindings only
 * clears the flags because no expressions are bound.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.DataBindingComponent;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public class DebugFragmentBinding extends BaseFragmentBinding {
    /**
     * Slot numbers 1 to 6 match the casts in the private constructor. Slot 0 is read as the root
     * ConstraintLayout and has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(IdResources.scroll_view, 1);
        VIEWS_WITH_IDS.put(IdResources.imgv_login_banner, 2);
        VIEWS_WITH_IDS.put(IdResources.btn_sign_in_out, 3);
        VIEWS_WITH_IDS.put(IdResources.btn_test_utils, 4);
        VIEWS_WITH_IDS.put(IdResources.rv_pages, 5);
        VIEWS_WITH_IDS.put(IdResources.app_version_label, 6);
    }
    public DebugFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(root, 7, null, DebugFragmentBinding.VIEWS_WITH_IDS));
    }
    private DebugFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[6], (AppCompatButton)bindings[3], (AppCompatButton)bindings[4], (AppCompatImageView)bindings[2], (RecyclerView)bindings[5], (NestedScrollView)bindings[1]);
        // -1 sets every bit until invalidateAll below replaces it with 2, so hasPendingBindings
        // reports true from construction onward.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        // Clearing the flags under the same lock that hasPendingBindings uses means it returns
        // false after this call until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
