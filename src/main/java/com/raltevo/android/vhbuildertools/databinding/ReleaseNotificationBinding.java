/*
 * Holds the views of the release_notification layout: title, message and call-to-action button
 * under a ConstraintLayout root. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves the three children inside a labelled block and returns the binding only if
 * all are found; a break leaves the block and the code after it throws with the name of the last
 * id tried. b returns the root, which is also a public field here.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Release notification sheet of the home feed: the new release's title and message, and the button
 * that closes the sheet.
 */
public final class ReleaseNotificationBinding implements a {
    /**
     * Public, unlike the private root of the other bindings here, and it is also what b returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView releaseNotificationTitle;
    @NonNull
    public final AppCompatTextView releaseNotificationMessage;
    @NonNull
    public final AppCompatButton releaseNotificationCta;

    private ReleaseNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView releaseNotificationTitle,
            @NonNull AppCompatTextView releaseNotificationMessage,
            @NonNull AppCompatButton releaseNotificationCta) {
        this.rootView = rootView;
        this.releaseNotificationTitle = releaseNotificationTitle;
        this.releaseNotificationMessage = releaseNotificationMessage;
        this.releaseNotificationCta = releaseNotificationCta;
    }

    @NonNull
    public static ReleaseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleaseNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees this layout's own root. addView runs only for
        // attachToParent true and needs a non-null parent.
        View root = inflater.inflate(R.layout.release_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated release_notification layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ReleaseNotificationBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and the return inside
        // runs only when all three views exist. For example, if the title exists and the message
        // does not, the break happens with id set to release_notification_message, and the cta is
        // never looked at.
        missingId:
        {
            id = R.id.release_notification_title;
            AppCompatTextView title = b.a(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.release_notification_message;
            AppCompatTextView message = b.a(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.release_notification_cta;
            AppCompatButton cta = b.a(rootView, id);
            if (cta == null) {
                break missingId;
            }
            // The root is cast only after all three lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException instead.
            return new ReleaseNotificationBinding((ConstraintLayout) rootView, title, message, cta);
        }
        // Reached only through a break. This local String shares its name with the label, which
        // Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same root that was cast in bind, so every binding built by bind returns a
        // non-null view here.
        return rootView;
    }
}
