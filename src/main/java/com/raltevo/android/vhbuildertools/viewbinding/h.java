package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout activity_main: its views are found once by id; the loading indicator shows while
 * the view model's isLoading is true (the pages and the screen set it around their loads; the first
 * commit's screen binds its view model and lifecycle owner, and nothing else reads the flag); the view
 * model's message shows under it while it is not empty (SyncCartCoroutine's "Updating your bag", which
 * CartSyncCallback clears; nothing else read it), also when a page's load ends first.
 * GUESSED: the layout's expression is not in the tree.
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
        sViewsWithIds.put(R.id.view_loading, 5);
        sViewsWithIds.put(R.id.view_loading_message, 6);
    }

    public h(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 7, null, sViewsWithIds));
    }

    private h(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Toolbar) bindings[1], (FrameLayout) bindings[2], (BottomNavigationView) bindings[3], ErrorViewBinding.bind((View) bindings[4]), (ProgressBar) bindings[5], (TextView) bindings[6]);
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

    /** Local field 0 is the view model's isLoading, 1 its message. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 1 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        MainViewModel value = viewModel;
        w(0, value != null ? value.isLoading() : null);
        boolean loading = value != null && Boolean.TRUE.equals(value.isLoading().getValue());
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        w(1, value != null ? value.getMessage() : null);
        String message = value != null ? value.getMessage().getValue() : null;
        loadingMessage.setVisibility(message != null && !message.isEmpty() ? View.VISIBLE : View.GONE);
        loadingMessage.setText(message);
    }
}
