package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout activity_main: its views are found once by id, and its variables are only
 * stored, since the layout binds no expressions to them.
 */
public class h extends ActivityMainBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.layout_error_view, 4);
    }

    public h(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 5, null, sViewsWithIds));
    }

    private h(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (FrameLayout) bindings[2], (BottomNavigationView) bindings[3], ErrorViewBinding.bind((View) bindings[4]));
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
    public void setViewModel(@Nullable MainViewModel viewModel) {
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
