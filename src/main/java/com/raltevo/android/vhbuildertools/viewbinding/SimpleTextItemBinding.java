/*
 * Binds the simple_text_item layout, a row with one text view, to typed fields. The inflate
 * overloads inflate R.layout.simple_text_item detached, optionally add it to parent, and pass the
 * root to bind. bind requires the item_text child, casts the root to ConstraintLayout and builds
 * the binding. The binding's b() returns that root.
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
 * Payment sheet text row.
 */
public final class SimpleTextItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Non-null in any built binding, since bind throws instead of constructing one without it.
     */
    @NonNull
    public final AppCompatTextView itemText;

    private SimpleTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches, so parent may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the layout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.simple_text_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated simple_text_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SimpleTextItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // With a single check the error message can only name item_text. A root that is not a
        // ConstraintLayout fails with ClassCastException at the return instead.
        missingId:
        {
            id = R.id.item_text;
            AppCompatTextView itemText = b.a(rootView, id);
            if (itemText == null) {
                break missingId;
            }
            return new SimpleTextItemBinding((ConstraintLayout) rootView, itemText);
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
