/*
 * Binds the saved_card_item row. inflate creates the row and can attach it, and bind looks up the
 * card details text, card name text, card type image and badge text in that order. The binding
 * keeps these views with the root in final fields, and b() returns the root. All four views are
 * required, and the first one missing ends binding with an exception.
 */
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
 * Saved card row: card details, name, type image and a badge.
 */
public final class SavedCardItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvSavedCardDetails;
    @NonNull
    public final AppCompatTextView tvSavedNameOfCard;
    @NonNull
    public final AppCompatImageView cardTypeImage;
    @NonNull
    public final AppCompatTextView badgeText;

    private SavedCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvSavedCardDetails, @NonNull AppCompatTextView tvSavedNameOfCard, @NonNull AppCompatImageView cardTypeImage, @NonNull AppCompatTextView badgeText) {
        this.rootView = rootView;
        this.tvSavedCardDetails = tvSavedCardDetails;
        this.tvSavedNameOfCard = tvSavedNameOfCard;
        this.cardTypeImage = cardTypeImage;
        this.badgeText = badgeText;
    }

    @NonNull
    public static SavedCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Shorthand form that leaves the row detached from parent.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SavedCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the row itself; a non-null parent still
        // gives it layout params. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.saved_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated saved_card_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SavedCardItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A break from this block means a lookup returned null. The code after the block turns id
        // into a resource name for the message.
        missingId:
        {
            id = R.id.tv_saved_card_details;
            AppCompatTextView tvSavedCardDetails = b.a(rootView, id);
            if (tvSavedCardDetails == null) {
                break missingId;
            }
            id = R.id.tv_saved_name_of_card;
            AppCompatTextView tvSavedNameOfCard = b.a(rootView, id);
            if (tvSavedNameOfCard == null) {
                break missingId;
            }
            id = R.id.card_type_image;
            AppCompatImageView cardTypeImage = b.a(rootView, id);
            if (cardTypeImage == null) {
                break missingId;
            }
            // badge_text is checked last, so a row missing both card_type_image and badge_text
            // reports card_type_image.
            id = R.id.badge_text;
            AppCompatTextView badgeText = b.a(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new SavedCardItemBinding((ConstraintLayout) rootView, tvSavedCardDetails, tvSavedNameOfCard, cardTypeImage, badgeText);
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
