package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.android.vhbuildertools.shop.ShopCategoriesViewModel;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_shop_page: the shop categories list.
 * The layout binds no expression to the variables, so the setters only store them.
 */
public class v2 extends SectionBindingBase {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.current_spinner, 3);
    }

    public v2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 4, null, sViewsWithIds));
    }

    private v2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setViewModel(@Nullable ShopCategoriesViewModel value) {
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
