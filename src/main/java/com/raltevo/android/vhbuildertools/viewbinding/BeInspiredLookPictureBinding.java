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
 * Main picture of a Be Inspired look.
 */
public final class BeInspiredLookPictureBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView lookMainImage;

    private BeInspiredLookPictureBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView lookMainImage) {
        this.rootView = rootView;
        this.lookMainImage = lookMainImage;
    }

    /** Inflates the picture into {@code parent}, as BeInspiredLookPictureView inflates it into itself. */
    @NonNull
    public static BeInspiredLookPictureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static BeInspiredLookPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.be_inspired_look_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated be_inspired_look_picture layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BeInspiredLookPictureBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.look_main_image;
            AppCompatImageView lookMainImage = b.a(rootView, id);
            if (lookMainImage == null) {
                break missingId;
            }
            return new BeInspiredLookPictureBinding((ConstraintLayout) rootView, lookMainImage);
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
