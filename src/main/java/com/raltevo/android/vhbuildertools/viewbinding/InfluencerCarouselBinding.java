package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Home feed influencer carousel row: the title and subtitle of the view_image_carousel layout that
 * HsInfluencerImageCarouselView inflates into itself.
 */
public final class InfluencerCarouselBinding implements a {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    private InfluencerCarouselBinding(@NonNull View rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Looks up the title and subtitle of an HsInfluencerImageCarouselView (tv_title, tv_subtitle); a
     * missing required view throws NullPointerException naming its id.
     */
    @NonNull
    public static InfluencerCarouselBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.tv_title;
            AppCompatTextView title = b.a(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            AppCompatTextView subtitle = b.a(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new InfluencerCarouselBinding((View) rootView, title, subtitle);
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
