/*
 * Inflates the item_influencer_quote layout against a parent without attaching it and wraps the
 * ConstraintLayout root, the quote image and the quote text. Four children are looked up in turn:
 * the image, two CardView containers, then the text. The first one missing ends inflation with a
 * NullPointerException that names its resource.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class InfluencerQuoteBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView influencerQuoteImage;

    @NonNull
    public final AppCompatTextView influencerQuoteText;

    private InfluencerQuoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView influencerQuoteImage,
            @NonNull CardView influencerQuoteImageContainer,
            @NonNull CardView influencerQuoteImageInnerContainer,
            @NonNull AppCompatTextView influencerQuoteText) {
        this.rootView = rootView;
        this.influencerQuoteImage = influencerQuoteImage;
        this.influencerQuoteText = influencerQuoteText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static InfluencerQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent, which may be null, is passed so the inflater can build the root's layout
        // params; false leaves adding the view to the caller.
        View rootView = inflater.inflate(com.raltevo.android.vhbuildertools.injection.LayoutIds.item_influencer_quote, parent, false);
        int id = com.raltevo.android.vhbuildertools.injection.IdResources.influencer_quote_image;
        // Each failed lookup breaks out to the shared error path below. The order of checks
        // decides which view is reported when several are absent; for example, with both
        // containers missing, influencer_quote_image_container is named.
        missingId: {
            AppCompatImageView influencerQuoteImage = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (influencerQuoteImage == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.influencer_quote_image_container;
            CardView influencerQuoteImageContainer = (CardView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (influencerQuoteImageContainer == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.influencer_quote_image_inner_container;
            CardView influencerQuoteImageInnerContainer = (CardView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (influencerQuoteImageInnerContainer == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.influencer_quote_text;
            AppCompatTextView influencerQuoteText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (influencerQuoteText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException, and only after all four lookups have succeeded.
            return new InfluencerQuoteBinding((ConstraintLayout) rootView, influencerQuoteImage,
                    influencerQuoteImageContainer, influencerQuoteImageInnerContainer, influencerQuoteText);
        }
        // Resolves id, which still holds the failed lookup's identifier, to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
