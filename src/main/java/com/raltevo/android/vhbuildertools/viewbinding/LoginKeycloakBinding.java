/*
 * View binding for a login loading screen. inflate builds the layout without a parent, requires a
 * progress bar and a title text view, and throws a NullPointerException naming the first one that
 * is missing. Only the root and the title are kept; the spinner is checked and then dropped.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class LoginKeycloakBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleLoading;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * loadingViewSpinner is accepted but not stored.
     */
    private LoginKeycloakBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingViewSpinner,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleLoading = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginKeycloakBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params until the caller adds it
        // somewhere.
        View rootView = inflater.inflate(LayoutIds.activity_login_keycloak, null, false);
        // The spinner is looked up first, so when both views are missing the message names the
        // spinner's id.
        int id = IdResources.loadingViewSpinner;
        ProgressBar loadingViewSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (loadingViewSpinner == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.titleLoading;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout only after both checks pass; a different root type
        // throws ClassCastException.
        return new LoginKeycloakBinding((ConstraintLayout) rootView, loadingViewSpinner, titleText);
    }
}
