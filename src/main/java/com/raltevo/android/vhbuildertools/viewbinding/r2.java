package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.android.vhbuildertools.productsearch.ProductSearchViewModel;
import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesView;

/**
 * Binding of layout fragment_product_search: the search view, recent searches and their list.
 * The view model's three flags, which the fragment writes and the first commit's layout binds,
 * show one pane at a time: the recent searches ({@code isRecentSearchesVisible}; RecentSearchesView
 * stays hidden while none is stored), the "no recent searches" text ({@code noRecentSearches}, while
 * the recent searches don't show) or the predictive suggestions ({@code hasPredictiveResults}, while
 * neither of the others shows).
 * GUESSED: the layout's expressions are not in the tree, only the flags and the views.
 */
public class r2 extends SearchFragmentBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.recent_list, 2);
        sViewsWithIds.put(R.id.recent_searches, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.constraint_layout2, 6);
        sViewsWithIds.put(R.id.search_separator, 7);
        sViewsWithIds.put(R.id.clear_icon, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
    }

    public r2(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 10, null, sViewsWithIds));
    }

    private r2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (RecentSearchesView) bindings[3], (ConstraintLayout) bindings[4], (SearchView) bindings[5], (ConstraintLayout) bindings[6], (View) bindings[7], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void setViewModelState(@Nullable ProductSearchViewModel value) {
        this.viewModelState = value;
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

    /** Local fields 0-2 are the view model's recent-searches, suggestions and no-recent-searches flags. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 2 || fieldId != 0) return false;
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
        ProductSearchViewModel model = viewModelState;
        w(0, model != null ? model.isRecentSearchesVisible() : null);
        w(1, model != null ? model.getHasPredictiveResults() : null);
        w(2, model != null ? model.getNoRecentSearches() : null);
        boolean recents = model != null && Boolean.TRUE.equals(model.isRecentSearchesVisible().getValue());
        boolean empty = model != null && Boolean.TRUE.equals(model.getNoRecentSearches().getValue());
        boolean suggestions = model != null && Boolean.TRUE.equals(model.getHasPredictiveResults().getValue());
        recentSearches.setVisibility(recents ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(empty && !recents ? View.VISIBLE : View.GONE);
        recentList.setVisibility(suggestions && !recents && !empty ? View.VISIBLE : View.GONE);
    }
}
