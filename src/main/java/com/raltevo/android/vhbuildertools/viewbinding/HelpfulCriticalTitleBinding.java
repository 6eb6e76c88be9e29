/*
 * Inflates item_helpful_critical_title and exposes its root and title text view. inflate fails
 * with a NullPointerException naming tv_title when that child is absent; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class HelpfulCriticalTitleBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final ConstraintLayout rootView;
    public final TextView titleText;

    private HelpfulCriticalTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    public static HelpfulCriticalTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // The row is not attached to the parent here, which only provides layout parameters. The
        // root must be a ConstraintLayout, or the cast below throws ClassCastException.
        View inflate =
                layoutInflater.inflate(LayoutIds.item_helpful_critical_title, recyclerView, false);
        TextView textView = (TextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, IdResources.tv_title);
        if (textView != null) {
            return new HelpfulCriticalTitleBinding((ConstraintLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(IdResources.tv_title)));
    }
}
