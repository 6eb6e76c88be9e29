package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltevo.android.vhbuildertools.bag.BagViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_bag: its views are found once by id; while the view model's bagEmpty is
 * true (BagItemsObserver's setBagEmpty: the bag came back with no lines) the list is gone and the
 * empty bag's message (the included empty_bag) shows in its place. GUESSED: the layout's expression
 * is not in the tree; the first commit has the empty_bag layout and the flag, and the page sets the
 * binding's lifecycle owner for its LiveData.
 */
public class y0 extends BagFragmentBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bag_items_list, 1);
        sViewsWithIds.put(R.id.total_price_text, 2);
        sViewsWithIds.put(R.id.checkout_button, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.bag_footer, 5);
        sViewsWithIds.put(R.id.empty_bag, 6);
    }

    public y0(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 7, null, sViewsWithIds));
    }

    private y0(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (SwipeRefreshLayout) bindings[4], BagFooterBinding.bind((View) bindings[5]),
                new com.raltevo.android.vhbuildertools.vw.l0(bindingComponent, (View) bindings[6]));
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
    public void setViewModel(@Nullable BagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    /** Local field 0 is the view model's bagEmpty. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        BagViewModel value = viewModel;
        w(0, value != null ? value.getBagEmpty() : null);
        boolean empty = value != null && Boolean.TRUE.equals(value.getBagEmpty().getValue());
        bagItemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyBag.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
