/*
 * Declares the views and bound variables of a data-bound product page layout with carousels,
 * selector buttons, loading indicators, shimmer placeholders and four nested child bindings, plus
 * an inflate that delegates to l0.j. The class is abstract. Its constructor forwards obj, view and
 * i to l0 and assigns the final view fields once, while four mutable variables are left to
 * subclasses through the abstract setters. Nothing in this class reads those variables or ties
 * them to a view, so their effect depends wholly on the subclass.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.injection.x0;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailViewModel;

import java.util.Map;

import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView;
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView;
import uk.co.ralvavio.nbrownapp.ui.PDPSelectorButton;

public abstract class ProductCarouselSectionBinding extends l0 {
    public final BeInspiredProductCarouselView beInspiredCarousel;
    public final ConstraintLayout contentLayout;
    public final PDPSelectorButton primarySelectorButton;
    public final PDPSelectorButton secondarySelectorButton;
    public final View firstDivider;
    public final View secondDivider;
    public final AppCompatImageView iconView;
    public final CardView iconCard;
    public final ConstraintLayout firstSectionLayout;
    public final ConstraintLayout secondSectionLayout;
    public final ConstraintLayout thirdSectionLayout;
    public final ComposeView composeView;
    public final ConstraintLayout fourthSectionLayout;
    public final ConstraintLayout fifthSectionLayout;
    public final ConstraintLayout sixthSectionLayout;
    public final AppCompatImageView closeIcon;
    public final ProgressBar progressBar;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView chevronIcon;
    public final AppCompatImageView leadingIcon;
    /**
     * headerBinding, footerBinding, itemBinding and detailBinding are nested binding objects, not
     * views, so their children are reached through each binding's own fields.
     */
    public final ProductHeaderBinding headerBinding;
    public final OrderSummaryBinding footerBinding;
    public final LinearLayoutCompat bodyContainer;
    public final OrderDetailsBinding itemBinding;
    public final ProductDetailBinding detailBinding;
    public final RelativeLayout loadingLayout;
    public final LinearLayout scrollContent;
    public final NestedScrollView scrollView;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final CardView promoCard;
    public final LinearLayoutCompat promoContainer;
    public final RecyclerView productRecycler;
    /**
     * The five shimmer fields are numbered in the order of their constructor arguments,
     * shimmerFrameLayout through shimmerFrameLayout5.
     */
    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;
    public final ShimmerFrameLayout thirdShimmer;
    public final ShimmerFrameLayout fourthShimmer;
    public final ShimmerFrameLayout fifthShimmer;
    public final View spacer;
    public final ProductCarouselView productCarousel;
    public final AppCompatTextView firstTitle;
    public final AppCompatTextView secondTitle;
    public final AppCompatTextView thirdTitle;
    public final TextView priceText;
    public final AppCompatTextView firstSubtitle;
    public final AppCompatTextView secondSubtitle;
    public final AppCompatTextView thirdSubtitle;
    public final AppCompatTextView fourthSubtitle;
    public final TextView firstCaption;
    public final TextView secondCaption;
    public final View bottomSpacer;
    /**
     * A raw Map with no type arguments, so keys and values come out as Object and callers must
     * cast them on read.
     */
    public Map analyticsData;
    /**
     * Uses Boolean rather than boolean, so null is a third state distinct from false, and unboxing
     * a null value throws NullPointerException.
     */
    public Boolean isEmpty;
    /**
     * Holds a ProductDetailViewModel and is null after construction, since the constructor never
     * assigns it.
     */
    public ProductDetailViewModel carouselItems;
    /**
     * Has the same boxed semantics as isEmpty and is also null until a setter assigns it.
     */
    public Boolean isLoading;

    /**
     * Every argument is positional, and the digit in a parameter name does not match the ordinal
     * in the field it fills, so a caller must count through this list rather than the field names.
     */
    public ProductCarouselSectionBinding(Object obj, View view, int i, BeInspiredProductCarouselView beInspiredProductCarouselView, ConstraintLayout constraintLayout, PDPSelectorButton pDPSelectorButton, PDPSelectorButton pDPSelectorButton2, View view2, View view3, AppCompatImageView appCompatImageView, CardView cardView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ComposeView composeView, View view4, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout10, ProgressBar progressBar, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, ProductHeaderBinding productHeaderBinding, OrderSummaryBinding orderSummaryBinding, LinearLayoutCompat linearLayoutCompat, OrderDetailsBinding orderDetailsBinding, ProductDetailBinding productDetailBinding, RelativeLayout relativeLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, ProgressBar progressBar2, ProgressBar progressBar3, CardView cardView2, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout,
                                    ShimmerFrameLayout shimmerFrameLayout2, ShimmerFrameLayout shimmerFrameLayout3, ShimmerFrameLayout shimmerFrameLayout4, ShimmerFrameLayout shimmerFrameLayout5, View view5, ProductCarouselView productCarouselView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, TextView textView, TextView textView2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, TextView textView3, TextView textView4, View view6) {
        super(obj, view, i);
        this.beInspiredCarousel = beInspiredProductCarouselView;
        this.contentLayout = constraintLayout;
        this.primarySelectorButton = pDPSelectorButton;
        this.secondarySelectorButton = pDPSelectorButton2;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.iconView = appCompatImageView;
        this.iconCard = cardView;
        // firstSectionLayout is built from constraintLayout3, not constraintLayout2, and
        // fourthSectionLayout from constraintLayout7.
        this.firstSectionLayout = constraintLayout3;
        this.secondSectionLayout = constraintLayout4;
        this.thirdSectionLayout = constraintLayout5;
        this.composeView = composeView;
        this.fourthSectionLayout = constraintLayout7;
        this.fifthSectionLayout = constraintLayout8;
        this.sixthSectionLayout = constraintLayout9;
        this.closeIcon = appCompatImageView2;
        this.progressBar = progressBar;
        // arrowIcon takes appCompatImageView4, and chevronIcon takes appCompatImageView6.
        this.arrowIcon = appCompatImageView4;
        this.chevronIcon = appCompatImageView6;
        this.leadingIcon = appCompatImageView7;
        this.headerBinding = productHeaderBinding;
        this.footerBinding = orderSummaryBinding;
        this.bodyContainer = linearLayoutCompat;
        this.itemBinding = orderDetailsBinding;
        this.detailBinding = productDetailBinding;
        this.loadingLayout = relativeLayout;
        this.scrollContent = linearLayout;
        this.scrollView = nestedScrollView;
        this.firstProgressBar = progressBar2;
        this.secondProgressBar = progressBar3;
        this.promoCard = cardView2;
        // promoContainer comes from linearLayoutCompat3, the third LinearLayoutCompat argument.
        this.promoContainer = linearLayoutCompat3;
        this.productRecycler = recyclerView;
        this.firstShimmer = shimmerFrameLayout;
        this.secondShimmer = shimmerFrameLayout2;
        this.thirdShimmer = shimmerFrameLayout3;
        this.fourthShimmer = shimmerFrameLayout4;
        this.fifthShimmer = shimmerFrameLayout5;
        this.spacer = view5;
        this.productCarousel = productCarouselView;
        // firstTitle is the second AppCompatTextView argument. The titles use arguments 2 to 4 and
        // the subtitles use 6 to 9.
        this.firstTitle = appCompatTextView2;
        this.secondTitle = appCompatTextView3;
        this.thirdTitle = appCompatTextView4;
        // priceText is the first plain TextView argument, and the captions use the third and
        // fourth.
        this.priceText = textView;
        this.firstSubtitle = appCompatTextView6;
        this.secondSubtitle = appCompatTextView7;
        this.thirdSubtitle = appCompatTextView8;
        this.fourthSubtitle = appCompatTextView9;
        this.firstCaption = textView3;
        this.secondCaption = textView4;
        this.bottomSpacer = view6;
    }

    /**
     * As a static final 0, this value is inlined into any class that reads it.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * Abstract, so how the map is stored and whether any view reacts to it is decided by the
     * subclass.
     */
    public abstract void setAnalyticsData(Map map);

    /**
     * As with the other setters, assigning carouselItems is the subclass's job.
     */
    public abstract void setCarouselItems(ProductDetailViewModel productDetailViewModel);

    /**
     * A null argument is allowed by the Boolean type and is distinct from false.
     */
    public abstract void setEmpty(Boolean bool);

    /**
     * A null argument is allowed by the Boolean type and is distinct from false.
     */
    public abstract void setLoading(Boolean bool);

    /** Inflates fragment_product_details_page through the data binding mapper. */
    public static ProductCarouselSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass straight through, and the final argument is always null.
        return com.raltevo.android.vhbuildertools.l5.l0.j(inflater, x0.fragment_product_details_page, parent, attachToParent, null);
    }
}
