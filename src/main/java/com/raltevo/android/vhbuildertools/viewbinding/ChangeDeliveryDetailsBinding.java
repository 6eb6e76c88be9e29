/*
 * Inflates the item_change_delivery_details row and exposes its ConstraintLayout root, the
 * change-button container and two text views. The three-argument inflate delegates to the
 * two-argument one and then attaches the result itself. Each required child is looked up in turn,
 * and the first absent one ends binding with a NullPointerException naming its resource.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChangeDeliveryDetailsBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ChangeDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat changeButton,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        // The LinearLayoutCompat found under btn_change is stored in the field named container.
        this.container = changeButton;
        this.tvContent = contentText;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    /** Inflates the row, adding it to [parent] when [attachToParent] is set. */
    @NonNull
    public static ChangeDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached first, so attaching happens through addView below
        // rather than through the inflater. With a null parent the flag has no effect.
        ChangeDeliveryDetailsBinding binding = inflate(inflater, parent);
        if (attachToParent && parent != null) {
            parent.addView(binding.b());
        }
        return binding;
    }

    @NonNull
    public static ChangeDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The parent is passed so the inflater can build layout params from it, and false keeps
        // the row detached.
        View rootView = inflater.inflate(com.raltevo.android.vhbuildertools.injection.LayoutIds.item_change_delivery_details, parent, false);
        int id = com.raltevo.android.vhbuildertools.injection.IdResources.btn_change;
        // The labelled block lets every failed lookup jump to one shared error path. Because id
        // always holds the last identifier tried, after a break it names the missing view; for
        // example, a missing tv_content leaves id at tv_content.
        missingId: {
            LinearLayoutCompat changeButton = (LinearLayoutCompat) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (changeButton == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.tv_content;
            AppCompatTextView contentText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all three lookups returned non-null views.
            return new ChangeDeliveryDetailsBinding((ConstraintLayout) rootView, changeButton, contentText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
