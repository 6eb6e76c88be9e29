/*
 * Wraps a layout whose root is a LinearLayoutCompat holding a show-more button. bind looks up that
 * one button, casts the root and stores both, and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class ShowMoreBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatButton tvShowMore;

    private ShowMoreBinding(
        @NonNull LinearLayoutCompat rootLayout,
        @NonNull AppCompatButton showMoreButton) {
        this.rootLayout = rootLayout;
        this.tvShowMore = showMoreButton;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }

    @NonNull
    public static ShowMoreBinding bind(@NonNull View itemView) {
        // With a single lookup, id never changes, so the failure message always names
        // btn_show_more.
        int id = IdResources.btn_show_more;
        AppCompatButton showMoreButton = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
        if (showMoreButton != null) {
            // The root cast happens only after the button is found, so a missing button is
            // reported before a wrong root type would throw ClassCastException.
            return new ShowMoreBinding(
                (LinearLayoutCompat) itemView,
                showMoreButton
            );
        }

        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
