/*
 * Binds one address_suggestion_item row: inflate inflates it and optionally attaches it, and bind
 * checks the arrow image and then the content text. The first missing view stops the checks and is
 * named in a NullPointerException; otherwise the binding holds the ConstraintLayout root with both
 * views.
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
 * One address suggestion (the footer offering manual entry is FooterBinding's).
 */
public final class AddressSuggestionItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatTextView tvContent;

    private AddressSuggestionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching. A true attachToParent
        // then adds the root itself and fails on a null parent.
        View root = inflater.inflate(R.layout.address_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated address_suggestion_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static AddressSuggestionItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A missing view breaks straight to the throw below. If the arrow is found but tv_content
        // is not, id holds R.id.tv_content and that id is named.
        missingId:
        {
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = b.a(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = b.a(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Reached only when both lookups returned non-null; the cast needs the root to be a
            // ConstraintLayout.
            return new AddressSuggestionItemBinding((ConstraintLayout) rootView, ivArrow, tvContent);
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
