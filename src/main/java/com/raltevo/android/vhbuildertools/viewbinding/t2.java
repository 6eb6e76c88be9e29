package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.raltevo.android.vhbuildertools.productreviews.ScreenViewModel;
import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.ui.LoadingView;

/**
 * Binding of layout fragment_read_all_reviews: the review list, its filters and sort state.
 * The layout binds no expression to the variables, so the setters only store them.
 */
public class t2 extends ProductListFabBindingBase {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fab, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.selected_star_ratings_layout, 3);
        sViewsWithIds.put(R.id.layout_review_image_recycler, 4);
        sViewsWithIds.put(R.id.sort_state, 5);
        sViewsWithIds.put(R.id.rv_review_details, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.header_text, 8);
        sViewsWithIds.put(R.id.header_text_alias, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    public t2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 11, null, sViewsWithIds));
    }

    private t2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[1], (View) bindings[2], EmptyStateBinding.bind((View) bindings[3]), (HeaderBindingBase) DataBindingUtil.bind((View) bindings[4]), SortStateBinding.bind((View) bindings[5]), (RecyclerView) bindings[6], (NestedScrollView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LoadingView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setViewModel(@Nullable ScreenViewModel value) {
        this.viewModel = value;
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
