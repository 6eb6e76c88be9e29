/*
 * Binds an already inflated star-rating view with a LinearLayout root and keeps only the
 * selected-rating text view. The close icon is required by bind but not stored.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class StarRatingBinding implements ViewBinding {
    public final TextView starRatingText;
    public final LinearLayout rootView;

    /**
     * closeIcon and close are accepted but not assigned; bind passes the root a second time as
     * close.
     */
    private StarRatingBinding(@NonNull LinearLayout rootView2, @NonNull ImageView closeIcon, @NonNull LinearLayout close, @NonNull TextView textView) {
        this.rootView = rootView2;
        this.starRatingText = textView;
    }

    /**
     * iv_close is checked first, so if both ids are missing the message names iv_close. The root
     * is cast to LinearLayout only after that lookup succeeds.
     */
    public static StarRatingBinding bind(View rootView2) {
        int i = R.id.iv_close;
        ImageView rootView3 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
        if (rootView3 != null) {
            LinearLayout linearLayout = (LinearLayout) rootView2;
            i = R.id.tv_star_rating_selected;
            TextView starRatingText2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
            if (starRatingText2 != null) {
                return new StarRatingBinding((LinearLayout) rootView2, rootView3, linearLayout, starRatingText2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
