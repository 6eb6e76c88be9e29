package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_close_account: its views are found once by id, and its variables are only
 * stored, since the layout binds no expressions to them.
 */
public class i1 extends FragmentCloseAccountBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public i1(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 2, null, sViewsWithIds));
    }

    private i1(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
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

    @Override
    public void setViewModel(@Nullable CloseAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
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
