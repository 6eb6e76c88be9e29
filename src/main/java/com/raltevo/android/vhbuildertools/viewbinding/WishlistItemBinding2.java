/*
 * Inflates a wishlist item layout and gathers its spinners, their frame containers, icons, action
 * containers and text views into one immutable holder, plus a nested SingleTextViewBinding for the
 * price warning. inflate walks eighteen ids in a fixed order through b.a. The first lookup that
 * returns null sends control past the constructor call to a NullPointerException naming that id's
 * resource, so later ids are never checked. On success the root, cast to RelativeLayout, is stored
 * in two fields, and b() returns it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class WishlistItemBinding2 implements a {
    public final RelativeLayout rootView;

    public final LinearLayout actionButtonsContainer;

    public final AppCompatSpinner colourDropDown;

    public final FrameLayout colourDropDownContainer;

    /**
     * priceWarning is a SingleTextViewBinding built from the view found under
     * deliverySupplementPriceWarningTV, not a raw view.
     */
    public final SingleTextViewBinding priceWarning;

    public final AppCompatImageView deleteItemIcon;

    public final AppCompatImageView mainIcon;

    /**
     * moveToBagButton and moveToSavedButton are typed LinearLayout, not Button, so use them
     * through LinearLayout and View methods.
     */
    public final LinearLayout moveToBagButton;

    public final LinearLayout moveToSavedButton;

    public final AppCompatSpinner quantityDropDown;

    public final FrameLayout quantityDropDownContainer;

    public final LinearLayout quantitySizeDropDowns;

    /**
     * sizeRoot is the root view itself under a second name, not a separate child found by id.
     */
    public final RelativeLayout sizeRoot;

    public final AppCompatSpinner sizeDropDown;

    public final FrameLayout sizeDropDownContainer;

    public final AppCompatTextView outOfStockText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView productNameText;

    public final AppCompatTextView wasPriceText;

    /**
     * Several parameters share a type (three spinners, three FrameLayouts, four LinearLayouts,
     * four text views), so swapping two positions in the call in inflate still compiles but stores
     * the wrong views.
     */
    private WishlistItemBinding2(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout actionButtonsContainer,
        @NonNull AppCompatSpinner colourDropDown,
        @NonNull FrameLayout colourDropDownContainer, @NonNull SingleTextViewBinding priceWarning,
        @NonNull AppCompatImageView deleteItemIcon, @NonNull AppCompatImageView mainIcon,
        @NonNull RelativeLayout mainIconContainer, @NonNull LinearLayout moveToBagButton,
        @NonNull LinearLayout moveToSavedButton, @NonNull AppCompatSpinner quantityDropDown,
        @NonNull FrameLayout quantityDropDownContainer,
        @NonNull LinearLayout quantitySizeDropDowns, @NonNull RelativeLayout sizeRoot,
        @NonNull AppCompatSpinner sizeDropDown, @NonNull FrameLayout sizeDropDownContainer,
        @NonNull AppCompatTextView outOfStockText, @NonNull AppCompatTextView priceText,
        @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView wasPriceText) {
        this.rootView = rootView;
        this.actionButtonsContainer = actionButtonsContainer;
        this.colourDropDown = colourDropDown;
        this.colourDropDownContainer = colourDropDownContainer;
        this.priceWarning = priceWarning;
        this.deleteItemIcon = deleteItemIcon;
        this.mainIcon = mainIcon;
        this.moveToBagButton = moveToBagButton;
        this.moveToSavedButton = moveToSavedButton;
        this.quantityDropDown = quantityDropDown;
        this.quantityDropDownContainer = quantityDropDownContainer;
        this.quantitySizeDropDowns = quantitySizeDropDowns;
        this.sizeRoot = sizeRoot;
        this.sizeDropDown = sizeDropDown;
        this.sizeDropDownContainer = sizeDropDownContainer;
        this.outOfStockText = outOfStockText;
        this.priceText = priceText;
        this.productNameText = productNameText;
        this.wasPriceText = wasPriceText;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    @NonNull
    public static WishlistItemBinding2 inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent) {
        // Passing false gives the views layout params from parent but leaves attaching to the
        // caller; parent may be null.
        View rootView = inflater.inflate(LayoutIds.view_bag_wishlist_item, parent, false);
        // id is reassigned before every lookup, so after a break it still names the id that came
        // back null.
        int id;
        missingId: {
            // Lookups run in constructor field order; e.g. if colour_drop_down is absent, the
            // exception names it and colour_drop_down_container and the ids after it are never
            // tried.
            id = IdResources.action_buttons_container;
            LinearLayout actionButtonsContainer = (LinearLayout) b.a(rootView, id);
            if (actionButtonsContainer == null) {
                break missingId;
            }

            id = IdResources.colour_drop_down;
            AppCompatSpinner colourDropDown = (AppCompatSpinner) b.a(rootView, id);
            if (colourDropDown == null) {
                break missingId;
            }

            id = IdResources.colour_drop_down_container;
            FrameLayout colourDropDownContainer = (FrameLayout) b.a(rootView, id);
            if (colourDropDownContainer == null) {
                break missingId;
            }

            id = IdResources.deliverySupplementPriceWarningTV;
            // This view is kept as a plain View because it is wrapped into its own binding below
            // instead of being cast.
            View priceWarning = b.a(rootView, id);
            if (priceWarning == null) {
                break missingId;
            }
            // This runs only after the null check, so SingleTextViewBinding.bind always receives a
            // found view, and any exception it throws stops inflate before iv_delete_item is
            // looked up.
            SingleTextViewBinding binding_priceWarning = SingleTextViewBinding.bind(priceWarning);

            id = IdResources.iv_delete_item;
            AppCompatImageView deleteItemIcon = (AppCompatImageView) b.a(rootView, id);
            if (deleteItemIcon == null) {
                break missingId;
            }

            id = IdResources.mainIV;
            AppCompatImageView mainIcon = (AppCompatImageView) b.a(rootView, id);
            if (mainIcon == null) {
                break missingId;
            }

            id = IdResources.mainIVContainer;
            RelativeLayout mainIconContainer = (RelativeLayout) b.a(rootView, id);
            if (mainIconContainer == null) {
                break missingId;
            }

            id = IdResources.moveToBagButton;
            LinearLayout moveToBagButton = (LinearLayout) b.a(rootView, id);
            if (moveToBagButton == null) {
                break missingId;
            }

            id = IdResources.moveToSavedButton;
            LinearLayout moveToSavedButton = (LinearLayout) b.a(rootView, id);
            if (moveToSavedButton == null) {
                break missingId;
            }

            id = IdResources.quantity_drop_down;
            AppCompatSpinner quantityDropDown = (AppCompatSpinner) b.a(rootView, id);
            if (quantityDropDown == null) {
                break missingId;
            }

            id = IdResources.quantity_drop_down_container;
            FrameLayout quantityDropDownContainer = (FrameLayout) b.a(rootView, id);
            if (quantityDropDownContainer == null) {
                break missingId;
            }

            id = IdResources.quantity_size_dropdowns;
            LinearLayout quantitySizeDropDowns = (LinearLayout) b.a(rootView, id);
            if (quantitySizeDropDowns == null) {
                break missingId;
            }

            id = IdResources.size_drop_down;
            // sizeRoot is just the root cast again: it needs no lookup and cannot fail the null
            // check, but it throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout sizeRoot = (RelativeLayout) rootView;
            AppCompatSpinner sizeDropDown = (AppCompatSpinner) b.a(rootView, id);
            if (sizeDropDown == null) {
                break missingId;
            }

            id = IdResources.size_drop_down_container;
            FrameLayout sizeDropDownContainer = (FrameLayout) b.a(rootView, id);
            if (sizeDropDownContainer == null) {
                break missingId;
            }

            id = IdResources.tv_out_of_stock;
            AppCompatTextView outOfStockText = (AppCompatTextView) b.a(rootView, id);
            if (outOfStockText == null) {
                break missingId;
            }

            id = IdResources.tv_price;
            AppCompatTextView priceText = (AppCompatTextView) b.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = IdResources.tv_product_name;
            AppCompatTextView productNameText = (AppCompatTextView) b.a(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = IdResources.tv_was_price;
            AppCompatTextView wasPriceText = (AppCompatTextView) b.a(rootView, id);
            if (wasPriceText == null) {
                break missingId;
            }

            // The root is cast a second time here, and both casts target the same object, so
            // rootView and sizeRoot end up identical.
            return new WishlistItemBinding2((RelativeLayout) rootView, actionButtonsContainer,
                colourDropDown, colourDropDownContainer, binding_priceWarning, deleteItemIcon,
                mainIcon, mainIconContainer, moveToBagButton, moveToSavedButton, quantityDropDown,
                quantityDropDownContainer, quantitySizeDropDowns, sizeRoot, sizeDropDown,
                sizeDropDownContainer, outOfStockText, priceText, productNameText, wasPriceText);
        }
        // This is reached only through a break. getResourceName turns the failed id into its full
        // resource name for the message; e.g. an absent tv_price yields a message ending in the
        // resource name of tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
