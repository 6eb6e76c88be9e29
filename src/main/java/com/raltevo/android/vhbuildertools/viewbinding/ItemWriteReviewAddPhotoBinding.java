/*
 * Exposes the add photo button of an item_write_review_add_photo row. inflate builds the row, adds
 * it to a parent only when asked, and passes it to bind, which needs add_photo_button and
 * otherwise throws NullPointerException naming that id; b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Write-review row with the add photo button.
 */
public final class ItemWriteReviewAddPhotoBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView addPhotoButton;

    private ItemWriteReviewAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView addPhotoButton) {
        this.rootView = rootView;
        this.addPhotoButton = addPhotoButton;
    }

    @NonNull
    public static ItemWriteReviewAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches, so a null parent is accepted.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemWriteReviewAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_write_review_add_photo, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated item_write_review_add_photo layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemWriteReviewAddPhotoBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // There is only one required child, so any break from this block reports add_photo_button.
        missingId:
        {
            id = R.id.add_photo_button;
            AppCompatImageView addPhotoButton = b.a(rootView, id);
            if (addPhotoButton == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new ItemWriteReviewAddPhotoBinding((ConstraintLayout) rootView, addPhotoButton);
        }
        // Runs only after a failed lookup and turns the id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
