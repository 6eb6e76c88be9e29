/*
 * Inflates the item_cc_list_content row into its parent without attaching it, and confirms that
 * each required child exists before returning a binding. Lookups run in a fixed order, each nested
 * inside the success of the previous one, and the first missing view stops the chain with an
 * exception naming its ID resource. The root ConstraintLayout serves as both rootView and
 * contentLayout, and getRoot returns it for the caller to add to the parent.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class CcListItemBinding implements ViewBinding {
    public final AppCompatButton mapButton;
    public final AppCompatButton radioButton;
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView shopImage;
    public final AppCompatTextView addressText;
    public final AppCompatTextView distanceText;

    /**
     * The LinearLayout argument is checked by inflate but not stored. rootView and contentLayout
     * receive the same instance from inflate.
     */
    private CcListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton mapButton, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView shopImage, @NonNull LinearLayout container, @NonNull AppCompatButton radioButton, @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView distanceText) {
        this.rootView = rootView;
        this.mapButton = mapButton;
        this.contentLayout = contentLayout;
        this.shopImage = shopImage;
        this.radioButton = radioButton;
        this.addressText = addressText;
        this.distanceText = distanceText;
    }

    public static CcListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent lets its layout params apply to the row, while attachToRoot false
        // leaves adding the view to the caller.
        View view = inflater.inflate(LayoutIds.item_cc_list_content, parent, false);
        int i = IdResources.btn_cc_map_and_opening;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            // The cast runs only after the button lookup succeeds. If the layout root is not a
            // ConstraintLayout, it throws ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = IdResources.imgv_cc_shop_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                // ll_cc_text must be present even though the binding keeps no field for it.
                i = IdResources.ll_cc_text;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = IdResources.rb_cc_option;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                    if (appCompatButton2 != null) {
                        i = IdResources.tv_cc_address;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = IdResources.tv_cc_distance;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                return new CcListItemBinding(constraintLayout, appCompatButton, constraintLayout, appCompatImageView, linearLayout, appCompatButton2, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // i still names the lookup that failed. For instance, with the image present but
        // rb_cc_option absent, the message carries rb_cc_option's full resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
