/*
 * Inflates the loyalty FAQ item and checks for four children by id in order: a barrier, the show
 * button, the content text and the title text. The root, button, content and title are kept, while
 * the barrier is only checked for existence and then dropped by the constructor. The two-argument
 * inflate leaves the view unattached; the three-argument form builds on it and can attach the root
 * itself.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class LoyaltyFaqViewBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final AppCompatImageView btnShow;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LoyaltyFaqViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull AppCompatImageView btnShow, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnShow = btnShow;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LoyaltyFaqViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup recyclerView) {
        // attachToRoot is false, so the parent only supplies layout parameters; any attaching
        // happens in the three-argument inflate.
        View vInflate = inflater.inflate(LayoutIds.loyalty_faq_view, recyclerView, false);
        // i is updated before each lookup, so a missing view makes the exception below name that
        // view, e.g. a missing content text reports tv_loyalty_faq_content.
        int i = IdResources.barrier1;
        Barrier barrier = (Barrier) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
        if (barrier != null) {
            i = IdResources.btn_loyalty_faq_show;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
            if (appCompatImageView != null) {
                i = IdResources.tv_loyalty_faq_content;
                AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                if (appCompatTextView != null) {
                    i = IdResources.tv_loyalty_faq_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                    if (appCompatTextView2 != null) {
                        // The root has to be a ConstraintLayout or the cast fails.
                        return new LoyaltyFaqViewBinding((ConstraintLayout) vInflate, barrier, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }

    /** [inflate], then added to [parent] when [attachToParent] (the three-argument form binding classes offer). */
    @NonNull
    public static LoyaltyFaqViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LoyaltyFaqViewBinding binding = inflate(inflater, parent);
        // When attachToParent is true, parent must be non-null or addView throws; with false, a
        // null parent is fine.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
