/*
 * Data-binding holder for five star-rating rows, each included from
 * item_reviews_stars_percentage_child, inside a LinearLayout root. The constructor gathers the
 * root and rows into six slots, hands the rows to ProductDetailBinding, links each row back
 * through y0 and marks everything dirty. A full rebind (bit 0x20) sets the five row labels from
 * string resources, and every f() then calls each row's g(). i() and l() also cascade to the rows,
 * while o() records changes per row in bits 0x1 to 0x10.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.h0;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.injection.StringResources;

public class StarsPercentageBinding extends ProductDetailBinding {

    // The five included star rows, at indexes 1 to 5.
    public static final h0 includes;
    /**
     * All bits are set until the constructor's call to l() replaces this with 0x20.
     */
    public long dirtyFlags = -1;

    static {
        final String[] array = {"item_reviews_stars_percentage_child", "item_reviews_stars_percentage_child", "item_reviews_stars_percentage_child", "item_reviews_stars_percentage_child", "item_reviews_stars_percentage_child"};
        // The slot indexes the five rows occupy; slot 0 holds the root LinearLayout.
        final int[] array2 = {1, 2, 3, 4, 5};
        includes = new h0(6);
        // Registers the five includes against slot 0, pairing each slot index, in order, with its
        // layout id and name.
        includes.a(0, array2, new int[]{LayoutIds.item_reviews_stars_percentage_child, LayoutIds.item_reviews_stars_percentage_child, LayoutIds.item_reviews_stars_percentage_child, LayoutIds.item_reviews_stars_percentage_child, LayoutIds.item_reviews_stars_percentage_child}, array);
    }

    public StarsPercentageBinding(final g bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, l0.n(view, 6, StarsPercentageBinding.includes, null));
    }

    private StarsPercentageBinding(final g bindingComponent, final View view, final Object[] array) {
        // The rows go to the superclass in reverse slot order, slot 5 first and slot 1 last.
        super(bindingComponent, view, 5, (RatingBarRow) array[5], (RatingBarRow) array[4], (RatingBarRow) array[3], (RatingBarRow) array[2], (RatingBarRow) array[1]);
        ((LinearLayout) array[0]).setTag((Object) null);
        // Each row's y0 is set only when that row exists.
        if (super.descriptionContainer != null) {
            super.descriptionContainer.y0 = this;
        }
        if (super.deliveryInfoContainer != null) {
            super.deliveryInfoContainer.y0 = this;
        }
        if (super.reviewsContainer != null) {
            super.reviewsContainer.y0 = this;
        }
        if (super.reviewsExtraContainer != null) {
            super.reviewsExtraContainer.y0 = this;
        }
        if (super.sizeGuideContainer != null) {
            super.sizeGuideContainer.y0 = this;
        }
        this.v(view);
        // Runs after the rows are linked, because l() also calls l() on every row.
        this.l();
    }

    @Override
    public void f() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, while the views are updated outside it,
            // so a change flagged in the meantime is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Row labels are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Example: flags of 0x20 give descriptionContainer star_rating_1, and so on up to
            // sizeGuideContainer with star_rating_5; flags of only 0x4 skip these lines.
            super.descriptionContainer.setStarRating(super.t0_2.getResources().getString(StringResources.star_rating_1));
            super.deliveryInfoContainer.setStarRating(super.t0_2.getResources().getString(StringResources.star_rating_2));
            super.reviewsContainer.setStarRating(super.t0_2.getResources().getString(StringResources.star_rating_3));
            super.reviewsExtraContainer.setStarRating(super.t0_2.getResources().getString(StringResources.star_rating_4));
            super.sizeGuideContainer.setStarRating(super.t0_2.getResources().getString(StringResources.star_rating_5));
        }
        // Calls each row's g() on every pass, whatever the flags, in the reverse of the label
        // order.
        super.sizeGuideContainer.g();
        super.reviewsExtraContainer.g();
        super.reviewsContainer.g();
        super.deliveryInfoContainer.g();
        super.descriptionContainer.g();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first; after that each row is asked in turn, and the first true
        // answer ends the search.
        if (super.sizeGuideContainer.i()) {
            return true;
        }
        if (super.reviewsExtraContainer.i()) {
            return true;
        }
        if (super.reviewsContainer.i()) {
            return true;
        }
        if (super.deliveryInfoContainer.i()) {
            return true;
        }
        if (super.descriptionContainer.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x20 is the only bit that makes f() set the labels.
            this.dirtyFlags = 32L;
        }
        super.sizeGuideContainer.l();
        super.reviewsExtraContainer.l();
        super.reviewsContainer.l();
        super.deliveryInfoContainer.l();
        super.descriptionContainer.l();
        this.q();
    }

    // Marks the included row at the given index dirty when its whole binding changed.
    @Override
    public boolean o(final int n, final int n2, final Object o) {
        // Row n sets bit 1 << n. Example: n = 2 with n2 = 0 sets 0x4 and returns true; any other
        // n2, or any n outside 0 to 4, leaves the flags as they are and returns false.
        boolean changed = false;
        switch (n) {
            case 0: {
                final RatingBarRow ratingBarRow5 = (RatingBarRow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final RatingBarRow ratingBarRow4 = (RatingBarRow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                final RatingBarRow ratingBarRow3 = (RatingBarRow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                final RatingBarRow ratingBarRow2 = (RatingBarRow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                final RatingBarRow ratingBarRow = (RatingBarRow) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
}
