/*
 * Exposes the tips and photos RecyclerViews and the user reviews toggle image of
 * write_review_bottom_sheet as final fields. The protected constructor takes them already resolved
 * and passes the binding component, root and local field count to l0; the only factory is inflate,
 * which delegates to l0.j.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of write_review_bottom_sheet: the tips list and the photos list.
 */
public abstract class WriteReviewBottomSheetBinding extends l0 {
    @NonNull
    public final RecyclerView rvNeedSomeTips;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final AppCompatImageView userReviewsToggle;

    /**
     * Abstract class, so this runs only through a concrete subclass; fields are fixed after it
     * returns.
     */
    protected WriteReviewBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvNeedSomeTips, RecyclerView rvPhotos, AppCompatImageView userReviewsToggle) {
        super(bindingComponent, root, localFieldCount);
        this.rvNeedSomeTips = rvNeedSomeTips;
        this.rvPhotos = rvPhotos;
        this.userReviewsToggle = userReviewsToggle;
    }

    /**
     * attachToParent is forwarded unchanged; the last argument to l0.j is always null.
     */
    @NonNull
    public static WriteReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return l0.j(inflater, R.layout.write_review_bottom_sheet, parent, attachToParent, null);
    }
}
