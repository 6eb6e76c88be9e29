package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of bottomsheet_full_single_review: the list showing one review in full.
 */
public abstract class BottomSheetFullSingleReviewBinding extends l0 {
    @NonNull
    public final RecyclerView rvReviews;

    protected BottomSheetFullSingleReviewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvReviews) {
        super(bindingComponent, root, localFieldCount);
        this.rvReviews = rvReviews;
    }

    @NonNull
    public static BottomSheetFullSingleReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return l0.j(inflater, R.layout.bottomsheet_full_single_review, parent, attachToParent, null);
    }
}
