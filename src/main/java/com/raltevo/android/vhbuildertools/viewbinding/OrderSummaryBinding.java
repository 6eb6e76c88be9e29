/*
 * Abstract data binding base for the order summary layout that receives its header, body, footer,
 * content, banner, icon and text views through the constructor and exposes them as final fields.
 * The three bound variables, loading, params and viewModel, are declared here, while their setters
 * are left abstract for a subclass to implement.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * These variables have no initializer, so they stay null until assigned. Because loading is a
     * boxed Boolean, null is a state distinct from false.
     */
    public Boolean loading;
    public Map params;
    public ProductDetailViewModel viewModel;

    /**
     * Of the sixteen view parameters, eleven are kept in fields. obj, view and i go unchanged to
     * the ViewDataBinding constructor.
     */
    public OrderSummaryBinding(Object obj, View view, int i, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout contentLayout, ConstraintLayout bannerLayout, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView imageView5, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView actionText) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    public abstract void setLoading(Boolean value);

    public abstract void setViewModel(ProductDetailViewModel value);

    public abstract void setParams(Map value);
}
