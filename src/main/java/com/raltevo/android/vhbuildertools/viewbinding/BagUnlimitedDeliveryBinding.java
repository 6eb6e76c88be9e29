/*
 * View binding for the returns information row. The inflate overloads create
 * bag_unlimited_delivery and pass its root to bind, which fetches the subtitle and then the title
 * text view and wraps them with the root in an instance. A missing view leaves the labelled block
 * early and ends in a NullPointerException carrying that view's resource name.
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
 * Returns information row shown under the bag and the order summaries.
 */
public final class BagUnlimitedDeliveryBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView returnsSubtitle;
    @NonNull
    public final AppCompatTextView returnsTitle;

    private BagUnlimitedDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView returnsSubtitle, @NonNull AppCompatTextView returnsTitle) {
        this.rootView = rootView;
        this.returnsSubtitle = returnsSubtitle;
        this.returnsTitle = returnsTitle;
    }

    @NonNull
    public static BagUnlimitedDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches, so parent only supplies layout parameters and may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BagUnlimitedDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attachToParent is true, so inflate returns the new
        // root rather than parent and bind receives the right view; attaching with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bag_unlimited_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated bag_unlimited_delivery layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BagUnlimitedDeliveryBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // break leaves this block at the first missing view and skips the return, so control
        // reaches the throw below only on failure.
        missingId:
        {
            id = R.id.returns_subtitle;
            AppCompatTextView returnsSubtitle = b.a(rootView, id);
            if (returnsSubtitle == null) {
                break missingId;
            }
            id = R.id.returns_title;
            AppCompatTextView returnsTitle = b.a(rootView, id);
            if (returnsTitle == null) {
                break missingId;
            }
            return new BagUnlimitedDeliveryBinding((ConstraintLayout) rootView, returnsSubtitle, returnsTitle);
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
