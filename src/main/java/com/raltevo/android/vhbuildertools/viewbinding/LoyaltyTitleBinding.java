/*
 * Wraps a layout whose root is itself the text view, so rootView and titleText refer to the same
 * AppCompatTextView. The two-argument inflate builds it unattached; the three-argument form adds
 * the root to the parent afterwards when asked.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class LoyaltyTitleBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final AppCompatTextView titleText;
    public final AppCompatTextView rootView;

    private LoyaltyTitleBinding(@NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    public static LoyaltyTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.loyalty_title_view, recyclerView, false);
        // No child lookup is needed because the root is the title; only a null root is rejected.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        return new LoyaltyTitleBinding(appCompatTextView, appCompatTextView);
    }

    /** [inflate], then added to [parent] when [attachToParent] (the three-argument form binding classes offer). */
    @NonNull
    public static LoyaltyTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LoyaltyTitleBinding binding = inflate(inflater, parent);
        // parent must not be null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
