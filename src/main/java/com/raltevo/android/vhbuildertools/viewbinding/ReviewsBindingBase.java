/*
 * Abstract data-binding base for the bottomsheet_full_single_review layout. It keeps the optional
 * sheet title binding, the reviews RecyclerView and the NestedScrollView as final fields, and
 * passes the binding component, root and local field count to the superclass constructor. It also
 * offers a static inflate for that layout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding base of the reviews sheet: a title and the review list.
 */
public abstract class ReviewsBindingBase extends l0 {
    /**
     * Unlike the other two fields, this one may be null, so code using it must check for null
     * first.
     */
    @Nullable
    public final BottomSheetTitleBinding layoutBottomSheetTitle;
    @NonNull
    public final RecyclerView rvReviews;
    @NonNull
    public final NestedScrollView scrollView;

    protected ReviewsBindingBase(Object bindingComponent, View root, int localFieldCount, BottomSheetTitleBinding layoutBottomSheetTitle, RecyclerView rvReviews, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBottomSheetTitle = layoutBottomSheetTitle;
        this.rvReviews = rvReviews;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ReviewsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the view through l0.j with this layout id, the given parent and attach flag, and
        // null as the last argument, then returns the result as this type.
        return l0.j(inflater, R.layout.bottomsheet_full_single_review, parent, attachToParent, null);
    }
}
