/*
 * Inflates one look item inside a parent list and gathers its carousel, main picture and three
 * text views into a holder whose root, a LinearLayoutCompat, is returned by getRoot. inflate
 * performs seven lookups in a fixed order, each nested inside the success of the previous one. It
 * builds the binding only when all seven succeed, and otherwise throws naming the first missing
 * id.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView;
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView;

import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemBeInspiredLookBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final BeInspiredProductCarouselView beInspiredCarousel;
    public final BeInspiredLookPictureView lookMainPicture;
    public final AppCompatTextView lookPosition;
    public final AppCompatTextView lookSubtitle;
    public final AppCompatTextView lookTitle;

    public static ItemBeInspiredLookBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // Passing the parent with attachToRoot false lets the inflater create layout params for
        // that parent type while leaving it to the caller to add the view.
        View root = layoutInflater.inflate(LayoutIds.item_be_inspired_look, recyclerView, false);
        // Lookup order decides the reported id. If both the carousel and lookTitle were missing,
        // the message would name be_inspired_carousel, because that lookup fails first.
        int id = IdResources.be_inspired_carousel;
        BeInspiredProductCarouselView productCarousel = (BeInspiredProductCarouselView) ViewBindings.findChildViewById(root, id);
        if (productCarousel != null) {
            // The constraint layout here, and the space later, must both be found for the binding
            // to be built, although the holder exposes no field for either.
            id = IdResources.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (constraintLayout != null) {
                id = IdResources.lookMainPicture;
                BeInspiredLookPictureView lookPicture = (BeInspiredLookPictureView) ViewBindings.findChildViewById(root, id);
                if (lookPicture != null) {
                    id = IdResources.lookPosition;
                    AppCompatTextView lookPosition = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (lookPosition != null) {
                        id = IdResources.lookSubtitle;
                        AppCompatTextView lookSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (lookSubtitle != null) {
                            id = IdResources.lookTitle;
                            AppCompatTextView lookTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (lookTitle != null) {
                                id = IdResources.space;
                                Space space = (Space) ViewBindings.findChildViewById(root, id);
                                if (space != null) {
                                    // The root is cast to LinearLayoutCompat only here, after all
                                    // seven lookups, so a root of another type fails with
                                    // ClassCastException instead of the missing-view message.
                                    return new ItemBeInspiredLookBinding((LinearLayoutCompat) root, productCarousel, constraintLayout, lookPicture, lookPosition, lookSubtitle, lookTitle, space);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup leads here, and getResourceName converts the stored id into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private ItemBeInspiredLookBinding(@NonNull LinearLayoutCompat rootView, @NonNull BeInspiredProductCarouselView productCarousel, @NonNull ConstraintLayout constraintLayout, @NonNull BeInspiredLookPictureView lookPicture, @NonNull AppCompatTextView lookPosition, @NonNull AppCompatTextView lookSubtitle, @NonNull AppCompatTextView lookTitle, @NonNull Space space) {
        this.rootView = rootView;
        this.beInspiredCarousel = productCarousel;
        this.lookMainPicture = lookPicture;
        this.lookPosition = lookPosition;
        this.lookSubtitle = lookSubtitle;
        this.lookTitle = lookTitle;
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
