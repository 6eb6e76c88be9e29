/*
 * Abstract base for a data binding layout that holds the views and included bindings a concrete
 * subclass passes in, plus three bindable variables: count, showBadge and showFooter. The
 * constructor passes its first three arguments to l0 and stores the rest. The variables are not
 * set here, so they start null, and their setters are abstract.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class OrderDetailsBinding extends l0 {
    public final AppCompatButton button;
    public final ReviewRatingBinding reviewRating;
    public Integer count;
    public final QualityValueRatingBinding qualityValueRating;
    public final ReviewSecondaryRatingsBinding secondaryRatings;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public Boolean showBadge;
    public Boolean showFooter;
    public final HeaderBindingBase header;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Argument order differs from field order: header comes before the two layouts, and titleView
     * before subtitleView, so a subclass must pass them in exactly this order.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ReviewRatingBinding reviewRating, QualityValueRatingBinding qualityValueRating, ReviewSecondaryRatingsBinding secondaryRatings, HeaderBindingBase header, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.reviewRating = reviewRating;
        this.qualityValueRating = qualityValueRating;
        this.secondaryRatings = secondaryRatings;
        this.header = header;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCount(Integer count);

    public abstract void setShowBadge(Boolean showBadge);

    public abstract void setShowFooter(Boolean showFooter);
}
