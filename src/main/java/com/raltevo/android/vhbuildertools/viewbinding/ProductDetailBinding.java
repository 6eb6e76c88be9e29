/*
 * Abstract base for a product detail binding that holds five RatingBarRow rows, supplied by a
 * subclass, in fields named for the description, delivery info, reviews, extra reviews and size
 * guide.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ProductDetailBinding extends l0 {
    public static final int version = 0;
    public final RatingBarRow descriptionContainer;
    public final RatingBarRow deliveryInfoContainer;
    public final RatingBarRow reviewsContainer;
    public final RatingBarRow reviewsExtraContainer;
    public final RatingBarRow sizeGuideContainer;

    /**
     * obj, view and i go unchanged to the l0 constructor, and the five rows are stored in argument
     * order.
     */
    public ProductDetailBinding(Object obj, View view, int i, RatingBarRow descriptionRow, RatingBarRow deliveryInfoRow, RatingBarRow reviewsRow, RatingBarRow reviewsExtraRow, RatingBarRow sizeGuideRow) {
        super(obj, view, i);
        this.descriptionContainer = descriptionRow;
        this.deliveryInfoContainer = deliveryInfoRow;
        this.reviewsContainer = reviewsRow;
        this.reviewsExtraContainer = reviewsExtraRow;
        this.sizeGuideContainer = sizeGuideRow;
    }
}
