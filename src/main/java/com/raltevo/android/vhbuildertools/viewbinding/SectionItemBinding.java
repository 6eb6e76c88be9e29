/*
 * Binds the section_item layout, a row with a title text and a value text, to typed fields. The
 * inflate overloads build R.layout.section_item without letting the inflater attach it, add it to
 * parent when asked, and pass the layout root to bind. bind checks each required child, then calls
 * the private constructor. b() hands back that root to code that holds the binding as an a. The
 * fields are final and set once, so a binding stays tied to the views it was built from.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Order summary section row with a title and a value.
 */
public final class SectionItemBinding implements a {
    /**
     * Root of the inflated row. bind casts the given view to ConstraintLayout, so a layout whose
     * root is another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    private SectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // This form never attaches the row. parent only lends layout parameters and may be null,
        // since no addView runs.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, which is the view bind needs. parent still supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.section_item, parent, false);
        // Attaching is done here by hand instead. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated section_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SectionItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A failed check breaks out of this block to the throw below. The block ends in a return,
        // so the code after it runs only after a break. title_text is checked before value_text,
        // so if both are missing the message names title_text.
        missingId:
        {
            id = R.id.title_text;
            AppCompatTextView titleText = b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.value_text;
            AppCompatTextView valueText = b.a(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            return new SectionItemBinding((ConstraintLayout) rootView, titleText, valueText);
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
