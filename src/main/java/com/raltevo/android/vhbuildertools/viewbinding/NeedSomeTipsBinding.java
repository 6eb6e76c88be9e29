/*
 * Binds the need_some_tips layout, a ConstraintLayout root with one required text view, tip_text.
 * inflate creates the root unattached, adds it to parent only on request, and hands it to bind.
 * bind either returns the pair or throws.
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
 * Write-review tip row.
 */
public final class NeedSomeTipsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tipText;

    private NeedSomeTipsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @NonNull
    public static NeedSomeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NeedSomeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root itself; adding it afterwards
        // keeps that root available for bind. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.need_some_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated need_some_tips layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static NeedSomeTipsBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // A null result for tip_text breaks out of the labelled block with id still holding
            // it, skipping the return and reaching the throw.
            id = R.id.tip_text;
            AppCompatTextView tipText = b.a(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            return new NeedSomeTipsBinding((ConstraintLayout) rootView, tipText);
        }
        // getResourceName yields a name of the form package:id/tip_text, so the exception text
        // ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
