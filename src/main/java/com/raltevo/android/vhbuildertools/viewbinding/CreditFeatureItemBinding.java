/*
 * Inflates the item_payment_credit_acc_feature row and wraps its root and content text view in a
 * typed holder. inflate builds the view and checks that both the image child and the text child
 * are present; only then does it construct the holder. b hands back the root for use as the item
 * view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class CreditFeatureItemBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final AppCompatTextView featureContentText;

    public final ConstraintLayout rootView;

    private CreditFeatureItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.featureContentText = appCompatTextView;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    /**
     * Passing false means the row is not added to the given parent; the parent only supplies
     * layout parameters, and attaching the row is left to the caller.
     */
    public static CreditFeatureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.item_payment_credit_acc_feature, recyclerView, false);
        int i = IdResources.imgv_credit_feature;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
        if (appCompatImageView != null) {
            // i is overwritten before each lookup, so the thrown message names whichever lookup
            // failed: a missing image names imgv_credit_feature, and a missing text view names
            // tv_credit_feature_content.
            i = IdResources.tv_credit_feature_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
            if (appCompatTextView != null) {
                return new CreditFeatureItemBinding(
                        (ConstraintLayout) inflate, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
