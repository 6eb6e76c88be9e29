/*
 * Inflates the unlimited-delivery bottom sheet layout and checks that each required child view
 * exists before wrapping the root, the button, the header and one text view in a binding. inflate
 * looks the views up one after another and builds the binding only when every lookup succeeds. The
 * first missing view ends the chain and raises an exception naming that view's ID resource.
 * getRoot hands back the RelativeLayout root for the caller to place.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class BottomSheetDeliveryInfoUnlimitedActiveBinding implements ViewBinding {
    public final AppCompatButton addToBagButton;
    public final RelativeLayout rootView;
    public final BottomSheetHeaderBinding titleView;
    public final AppCompatTextView unlimitedInfoText;

    /**
     * Only the root, the button, the header binding and the tv_delivery_expiry text view are kept.
     * The other arguments are lookups that inflate still requires but that get no field.
     */
    private BottomSheetDeliveryInfoUnlimitedActiveBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton addToBagButton, @NonNull AppCompatImageView unlimitedDeliveryLogo, @NonNull BottomSheetHeaderBinding titleView, @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView deliveryExpiryText, @NonNull AppCompatTextView statusInfoText, @NonNull AppCompatTextView unlimitedDeliveryStatus, @NonNull View separator) {
        this.rootView = rootView;
        this.addToBagButton = addToBagButton;
        this.titleView = titleView;
        this.unlimitedInfoText = deliveryExpiryText;
    }

    public static BottomSheetDeliveryInfoUnlimitedActiveBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is not added anywhere and
        // gets no layout params from a parent, so the caller must attach it. The root must be a
        // RelativeLayout or the cast in the final constructor call fails.
        View root = inflater.inflate(LayoutIds.bottom_sheet_delivery_info_unlimited_active, null, false);
        // i always holds the ID currently being looked up, so if any lookup returns null, the code
        // after the nested ifs reports exactly that ID. For example, a found button with a missing
        // logo leaves i at iv_unlimited_delivery_logo.
        int i = IdResources.btn_add_to_bag;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(root, i);
        if (appCompatButton != null) {
            i = IdResources.iv_unlimited_delivery_logo;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
            if (appCompatImageView != null) {
                i = IdResources.layout_bottom_sheet_title;
                View titleView = ViewBindings.findChildViewById(root, i);
                if (titleView != null) {
                    // The header is an included layout, so its view is wrapped in its own binding
                    // before the remaining lookups continue.
                    BottomSheetHeaderBinding bind = BottomSheetHeaderBinding.bind(titleView);
                    i = IdResources.layout_top;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                    if (constraintLayout != null) {
                        i = IdResources.tv_delivery_expiry;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                        if (appCompatTextView != null) {
                            i = IdResources.tv_status_info;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                            if (appCompatTextView2 != null) {
                                i = IdResources.tv_unlimited_delivery_status;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                if (appCompatTextView3 != null) {
                                    i = IdResources.v_separator;
                                    View separator = ViewBindings.findChildViewById(root, i);
                                    if (separator != null) {
                                        return new BottomSheetDeliveryInfoUnlimitedActiveBinding((RelativeLayout) root, appCompatButton, appCompatImageView, bind, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, separator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName supplies the full package:type/entry name of the missing ID for the
        // exception message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
