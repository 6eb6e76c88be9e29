/*
 * Wraps the inflated delivery-method bar so callers reach its root, the home-delivery and
 * click-and-collect options, the click-and-collect title and the unlimited banner as typed fields.
 * The two included sections, the promotion and the active row, are held as their own bindings
 * rather than as views. inflate turns the layout resource into views and passes the root to bind,
 * which checks each required child by id in a fixed order. bind stops at the first absent one by
 * throwing through missing; otherwise it builds the binding around the root.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The delivery method choice of the checkout delivery step: home delivery or click and collect, with the unlimited delivery banner, promotion and active row.
 */
public final class CheckoutDeliveryBottomBarBinding implements a {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout homeDeliveryOption;
    @NonNull
    public final ConstraintLayout clickAndCollectOption;
    @NonNull
    public final AppCompatTextView tvClickAndCollectTitle;
    @NonNull
    public final ConstraintLayout unlimitedBanner;
    @NonNull
    public final UnlimitedPromoBinding unlimitedPromo;
    @NonNull
    public final UnlimitedActiveBinding unlimitedActive;

    private CheckoutDeliveryBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout homeDeliveryOption, @NonNull ConstraintLayout clickAndCollectOption, @NonNull AppCompatTextView tvClickAndCollectTitle, @NonNull ConstraintLayout unlimitedBanner, @NonNull UnlimitedPromoBinding unlimitedPromo, @NonNull UnlimitedActiveBinding unlimitedActive) {
        this.rootView = rootView;
        this.homeDeliveryOption = homeDeliveryOption;
        this.clickAndCollectOption = clickAndCollectOption;
        this.tvClickAndCollectTitle = tvClickAndCollectTitle;
        this.unlimitedBanner = unlimitedBanner;
        this.unlimitedPromo = unlimitedPromo;
        this.unlimitedActive = unlimitedActive;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent only sets the root's layout params; when
        // attachToParent is true the root is added here, and a null parent then fails on addView.
        View root = inflater.inflate(R.layout.include_checkout_delivery_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in this order and the first absent one ends bind, so ids after it are
        // never looked up and the error names only that one.
        id = R.id.home_delivery_option;
        ConstraintLayout homeDeliveryOption = b.a(rootView, id);
        if (homeDeliveryOption == null) {
            return missing(rootView, id);
        }
        id = R.id.click_and_collect_option;
        ConstraintLayout clickAndCollectOption = b.a(rootView, id);
        if (clickAndCollectOption == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_click_and_collect_title;
        AppCompatTextView tvClickAndCollectTitle = b.a(rootView, id);
        if (tvClickAndCollectTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.unlimited_banner;
        ConstraintLayout unlimitedBanner = b.a(rootView, id);
        if (unlimitedBanner == null) {
            return missing(rootView, id);
        }
        id = R.id.unlimited_promo;
        // Only the included section's root is checked here; it is handed to
        // UnlimitedPromoBinding.bind, and the field keeps the binding that call returns, not the
        // raw view.
        View unlimitedPromoView = b.a(rootView, id);
        if (unlimitedPromoView == null) {
            return missing(rootView, id);
        }
        UnlimitedPromoBinding unlimitedPromo = UnlimitedPromoBinding.bind(unlimitedPromoView);
        id = R.id.unlimited_active;
        // The active row is handled the same way as the promotion: its root must be present, then
        // UnlimitedActiveBinding.bind turns it into the stored binding.
        View unlimitedActiveView = b.a(rootView, id);
        if (unlimitedActiveView == null) {
            return missing(rootView, id);
        }
        UnlimitedActiveBinding unlimitedActive = UnlimitedActiveBinding.bind(unlimitedActiveView);
        // The root is cast to LinearLayout, so a layout whose root is any other type throws a
        // ClassCastException here.
        return new CheckoutDeliveryBottomBarBinding((LinearLayout) rootView, homeDeliveryOption, clickAndCollectOption, tvClickAndCollectTitle, unlimitedBanner, unlimitedPromo, unlimitedActive);
    }

    private static CheckoutDeliveryBottomBarBinding missing(View rootView, int id) {
        // Always throws with the id's resource name, so the returns in bind that call it are never
        // reached.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
