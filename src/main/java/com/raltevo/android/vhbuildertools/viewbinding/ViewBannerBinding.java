/*
 * Inflates the view_banner layout and binds its three required children beneath a RelativeLayout
 * root: a gradient view, an image and a title. inflate checks them in that order and throws on the
 * first one that is missing. The binding itself only holds references and does no further work.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ViewBannerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bannerGradient;

    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final TextView bannerTitle;

    private ViewBannerBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View bannerGradient,
        @NonNull AppCompatImageView bannerImage,
        @NonNull TextView bannerTitle
    ) {
        this.rootView = rootView;
        this.bannerGradient = bannerGradient;
        this.bannerImage = bannerImage;
        this.bannerTitle = bannerTitle;
    }

    @NonNull
    public static ViewBannerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        View rootView = inflater.inflate(LayoutIds.view_banner, parent, false);
        int id = IdResources.banner_gradient;
        // Taken as a plain View, so no cast and no type requirement apply here; the image and
        // title below must match their cast types.
        View bannerGradient = ViewBindings.findChildViewById(rootView, id);
        if (bannerGradient != null) {
            id = IdResources.banner_image;
            AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage != null) {
                id = IdResources.banner_title;
                TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bannerTitle != null) {
                    // The root is cast to RelativeLayout last, only after every child has been
                    // found.
                    return new ViewBannerBinding((RelativeLayout) rootView, bannerGradient,
                        bannerImage, bannerTitle
                    );
                }
            }
        }

        // id holds whichever of banner_gradient, banner_image or banner_title failed. For example,
        // it holds banner_image when the gradient exists but the image does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
