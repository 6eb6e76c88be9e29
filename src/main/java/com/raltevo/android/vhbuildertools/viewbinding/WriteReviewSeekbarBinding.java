/*
 * Inflates the write-review seekbar layout, adds it to the given parent, then checks that its
 * SeekBar and sections background exist before returning a holder for the ConstraintLayout root.
 * The sections view is wrapped with SeekbarSectionsBinding.bind. A null lookup ends in a
 * NullPointerException naming that id's resource, and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class WriteReviewSeekbarBinding implements a {
    public final ConstraintLayout rootView;

    private WriteReviewSeekbarBinding(@NonNull ConstraintLayout rootView,
        @NonNull SeekBar seekbar,
        @NonNull SeekbarSectionsBinding seekbarBackgroundWithSections) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    // Inflates the layout and always attaches it to the given parent.
    @NonNull
    public static WriteReviewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(LayoutIds.write_review_seekbar_view, parent, false);
        // Because addView runs before the id checks, parent already holds the new view if a lookup
        // below throws.
        parent.addView(rootView);
        int id;
        missingId: {
            // Lookups run seekbar first, so if both ids are absent only seekbar is reported.
            id = IdResources.seekbar;
            SeekBar seekbar = (SeekBar) b.a(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = IdResources.seekbar_background_with_sections;
            View seekbarBackgroundWithSections = b.a(rootView, id);
            if (seekbarBackgroundWithSections == null) {
                break missingId;
            }
            // This is reached only after the null check, so bind always gets the found view; an
            // exception from it propagates with the view still attached to parent.
            SeekbarSectionsBinding binding_seekbarBackgroundWithSections =
                SeekbarSectionsBinding.bind(seekbarBackgroundWithSections);

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // again after parent already holds it.
            return new WriteReviewSeekbarBinding((ConstraintLayout) rootView, seekbar,
                binding_seekbarBackgroundWithSections);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
