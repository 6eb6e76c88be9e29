/*
 * Binds the need_a_hand layout: a ConstraintLayout root with an image view and two text views, all
 * three required. inflate inflates unattached, optionally adds the root to parent, then calls
 * bind. bind checks the ids in a fixed order and either returns an instance holding all four views
 * or throws. b() returns the root.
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
 * Loyalty "need a hand" row: an icon, a title and a subtitle.
 */
public final class NeedAHandBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    private NeedAHandBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static NeedAHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NeedAHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the new root rather than parent;
        // attaching is done afterwards by addView, so bind always receives the layout's own root.
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.need_a_hand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated need_a_hand layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static NeedAHandBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // Lookups run icon_view, title_text, subtitle_text. The first null result breaks out
            // with id still set to it, so if both title_text and subtitle_text are absent the
            // message names only title_text.
            id = R.id.icon_view;
            AppCompatImageView iconView = b.a(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = b.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new NeedAHandBinding((ConstraintLayout) rootView, iconView, titleText, subtitleText);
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
