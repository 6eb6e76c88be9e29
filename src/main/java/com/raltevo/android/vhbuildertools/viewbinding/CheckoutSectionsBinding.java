/*
 * Declares the view fields of a data-bound layout with a submit button, a scrolling content area,
 * two RecyclerViews and three nested child bindings, plus a static inflate that delegates to l0.j.
 * The class is abstract and holds no binding logic: its constructor forwards obj, view and i to l0
 * and then assigns the final fields once.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.injection.x0;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Abstract binding that holds a ZaldenexHeaderBinding and two other child bindings by reference.
 */
public abstract class CheckoutSectionsBinding extends l0 {
    public final AppCompatButton submitButton;
    public final ConstraintLayout contentLayout;
    /**
     * header is kept as a ZaldenexHeaderBinding object, so its own root and title are reached
     * through that binding's fields.
     */
    public final ZaldenexHeaderBinding header;
    public final ReviewSummaryBinding footerSection;
    public final HeaderBindingBase layoutReviewImageRecycler;
    public final LinearLayoutCompat itemsContainer;
    public final RecyclerView rvReviews;
    public final RecyclerView rvHelpfulCriticalReviews;
    public final NestedScrollView scrollView;

    /**
     * Arguments are positional. The two RecyclerView arguments, for instance, fill rvReviews and
     * then rvHelpfulCriticalReviews, so swapping them at a call site swaps the two lists.
     */
    public CheckoutSectionsBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ZaldenexHeaderBinding zaldenexHeaderBinding, ReviewSummaryBinding reviewSummaryBinding, HeaderBindingBase headerBindingBase, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, TextView textView) {
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.contentLayout = constraintLayout;
        this.header = zaldenexHeaderBinding;
        this.footerSection = reviewSummaryBinding;
        this.layoutReviewImageRecycler = headerBindingBase;
        this.itemsContainer = linearLayoutCompat;
        this.rvReviews = recyclerView;
        this.rvHelpfulCriticalReviews = recyclerView2;
        this.scrollView = nestedScrollView;
    }

    /**
     * As a static final 0, this value is inlined into classes that read it, so those classes must
     * be recompiled if it changes.
     */
    public static final int DEFAULT_STATE = 0;

    /** Inflates new_reviews_bottom_sheet through the data binding mapper. */
    public static CheckoutSectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass straight through, and the last argument is always null.
        return com.raltevo.android.vhbuildertools.l5.l0.j(inflater, x0.new_reviews_bottom_sheet, parent, attachToParent, null);
    }
}
