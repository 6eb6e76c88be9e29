/*
 * Inflates the carousel image item layout and looks up its image view and three text views by ID,
 * failing fast if any is absent. inflate() is the only way to build the object, since the
 * constructor is private; b() then returns the inflated ConstraintLayout root.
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

public final class HsInfluencerCarouselImageBinding implements com.raltevo.android.vhbuildertools.r8.a {
    /**
     * Holds the root returned by the layout inflater; b() returns it.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imgvHsInfluencerCarouselImage;
    @NonNull
    public final AppCompatTextView tvHsInfluencerCarouselContent;
    @NonNull
    public final AppCompatTextView tvHsInfluencerCarouselSubtitle;
    @NonNull
    public final AppCompatTextView tvHsInfluencerCarouselTitle;

    private HsInfluencerCarouselImageBinding(
            @NonNull ConstraintLayout ConstraintLayout,
            @NonNull ConstraintLayout ConstraintLayout2,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3
    ) {
        this.rootView = ConstraintLayout;
        this.imgvHsInfluencerCarouselImage = appCompatImageView;
        this.tvHsInfluencerCarouselContent = appCompatTextView;
        this.tvHsInfluencerCarouselSubtitle = appCompatTextView2;
        this.tvHsInfluencerCarouselTitle = appCompatTextView3;
    }

    @NonNull
    public static HsInfluencerCarouselImageBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup recyclerView) {
        // Passing the parent with attachToRoot false lets the inflater use it for layout
        // parameters without adding the new view to it.
        View inflate = layoutInflater.inflate(LayoutIds.item_hs_influencer_carousel_image, recyclerView, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names the first missing view; for example, if only the subtitle is
        // absent, i is tv_hs_influencer_carousel_subtitle when the chain exits.
        int i = IdResources.imgv_hs_influencer_carousel_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
        if (appCompatImageView != null) {
            i = IdResources.tv_hs_influencer_carousel_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
            if (appCompatTextView != null) {
                i = IdResources.tv_hs_influencer_carousel_subtitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
                if (appCompatTextView2 != null) {
                    i = IdResources.tv_hs_influencer_carousel_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
                    if (appCompatTextView3 != null) {
                        return new HsInfluencerCarouselImageBinding(constraintLayout, constraintLayout,
                                appCompatImageView, appCompatTextView, appCompatTextView2,
                                appCompatTextView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
