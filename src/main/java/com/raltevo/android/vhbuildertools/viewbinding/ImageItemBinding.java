package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Order confirmation payment row: the payment method, and the card details with the card type's icon. The card details
 * and the icon are one view each under two names: ImageHolder fills and shows them as its price text and image, and the
 * adapter hides them (as tvOrderCardDetails and ivOrderCardType) for an order paid on credit alone.
 */
public final class ImageItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView tvPaymentMethod;
    @NonNull
    public final AppCompatTextView tvOrderCardDetails;
    @NonNull
    public final AppCompatImageView ivOrderCardType;

    private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView priceText, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvOrderCardDetails, @NonNull AppCompatImageView ivOrderCardType) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.imageView = imageView;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvOrderCardDetails = tvOrderCardDetails;
        this.ivOrderCardType = ivOrderCardType;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated image_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.tv_payment_method;
            AppCompatTextView tvPaymentMethod = b.a(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }
            id = R.id.tv_order_card_details;
            AppCompatTextView tvOrderCardDetails = b.a(rootView, id);
            if (tvOrderCardDetails == null) {
                break missingId;
            }
            id = R.id.iv_order_card_type;
            AppCompatImageView ivOrderCardType = b.a(rootView, id);
            if (ivOrderCardType == null) {
                break missingId;
            }
            return new ImageItemBinding((ConstraintLayout) rootView, tvOrderCardDetails, ivOrderCardType, tvPaymentMethod, tvOrderCardDetails, ivOrderCardType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
