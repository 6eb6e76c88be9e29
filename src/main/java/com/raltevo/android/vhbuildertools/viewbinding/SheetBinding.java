/*
 * Binds the sheet layout, a panel with an image, a title, a description and a button, to typed
 * fields. inflate builds R.layout.sheet and passes its root to bind. bind checks the four children
 * in a fixed order and builds the binding through the private constructor. b() returns that root
 * for callers holding the binding as an a. Unlike the row bindings, the short inflate overload
 * takes no parent at all, so the sheet is always built detached.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Bag information sheet: image, title, description and an action.
 */
public final class SheetBinding implements a {
    /**
     * Cast from the view given to bind. A sheet layout whose root is not a ConstraintLayout fails
     * with ClassCastException, but only after all four children were found.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionView;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;

    private SheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionView, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a parent. The false
        // flag means addView never runs, so no parent is required here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned view is the sheet's own root, not parent.
        // Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.sheet, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Checks run in the order action, description, image, title, and the first null breaks out
        // with its id still set. For example, with description_text and title_text both absent,
        // the message names description_text, because title_text is never reached.
        missingId:
        {
            id = R.id.action_view;
            AppCompatButton actionView = b.a(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.description_text;
            AppCompatTextView descriptionText = b.a(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.image_view;
            AppCompatImageView imageView = b.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root is cast only here, so a missing child is always reported before a wrong
            // root type.
            return new SheetBinding((ConstraintLayout) rootView, actionView, descriptionText, imageView, titleText);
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
