package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.android.vhbuildertools.plp2.PlpViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_product_list_page: the product grid with its header, empty state and sticky promotion banner.
 * The layout binds no expression to the variables, so the setters only store them.
 */
public class p2 extends RecyclerModelBaseBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header_binding, 1);
        sViewsWithIds.put(R.id.plp_container, 2);
        sViewsWithIds.put(R.id.recycler_products, 3);
        sViewsWithIds.put(R.id.recycler_sticky_promo_banner, 4);
        sViewsWithIds.put(R.id.empty_state_binding, 5);
    }

    public p2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 6, null, sViewsWithIds));
    }

    private p2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, SearchBarBinding.bind((View) bindings[1]), (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (PlpFooterBinding) DataBindingUtil.bind((View) bindings[4]), FilterSortBinding.bind((View) bindings[5]));
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setModel(@Nullable PlpViewModel value) {
        this.mModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Clears the dirty bits; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
