/*
 * Binds a loyalty feed row with a title and a subtitle. Both inflate methods end in bind, which
 * rejects a null root and builds the binding from the root, cast to ConstraintLayout, and the two
 * text views found by id.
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

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty feed row for an Antavo object: its [title] and [subtitle].
 */
public final class AntavoObjectBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    private AntavoObjectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Never attaches; the parent only supplies layout params to the inflated root.
     */
    @NonNull
    public static AntavoObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AntavoObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to the parent afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.antavo_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated antavo_object layout.
     */
    @NonNull
    public static AntavoObjectBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException whose message is rootView, before any cast or
        // lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The title and subtitle are found by their own ids and cast to AppCompatTextView; the
        // root must be a ConstraintLayout for its cast.
        return new AntavoObjectBinding((ConstraintLayout) rootView,
                (AppCompatTextView) rootView.findViewById(R.id.antavo_object_title),
                (AppCompatTextView) rootView.findViewById(R.id.antavo_object_subtitle));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
