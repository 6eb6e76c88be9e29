/*
 * Inflates a bottom sheet that has a title block above a RecyclerView, and keeps both views plus
 * the LinearLayout root in final fields. inflate checks the RecyclerView first and the title
 * second. It then passes the title view through BottomSheetTitleBinding.bind before building the
 * holder. getRoot returns the LinearLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class BottomSheetRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final BottomSheetTitleBinding titleBinding;

    private BottomSheetRecyclerBinding(@NonNull LinearLayout rootView2, @NonNull RecyclerView recyclerView2, @NonNull BottomSheetTitleBinding titleBinding2) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
        this.titleBinding = titleBinding2;
    }

    /**
     * With no parent, the root is inflated detached. A null lookup leaves i on the id that failed,
     * so when both children are missing the message names bottomsheet_recycler, the first id
     * checked.
     */
    public static BottomSheetRecyclerBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.recycler_bottom_sheet, null, false);
        int i = R.id.bottomsheet_recycler;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, i);
        if (recyclerView2 != null) {
            i = R.id.layout_bottom_sheet_title;
            View titleBinding2 = ViewBindings.findChildViewById(rootView2, i);
            if (titleBinding2 != null) {
                return new BottomSheetRecyclerBinding((LinearLayout) rootView2, recyclerView2, BottomSheetTitleBinding.bind(titleBinding2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
