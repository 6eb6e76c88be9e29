/*
 * View binding for an error box layout with one required button. inflate creates the layout with
 * no parent, looks up the button, and wraps the root and the button. If the button is absent it
 * throws a NullPointerException naming its resource.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class ErrorBoxContentBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnErrorMessage;

    /**
     * Cast from the inflated root in inflate; a root of any other type throws ClassCastException
     * there.
     */
    @NonNull
    public final LinearLayoutCompat root;

    private ErrorBoxContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnErrorMessage) {
        this.root = rootView;
        this.btnErrorMessage = btnErrorMessage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ErrorBoxContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params until the caller adds it
        // somewhere.
        View rootView = inflater.inflate(LayoutIds.view_error_box_content, null, false);
        int id = IdResources.btn_error_message;
        // Casting null yields null, so a missing button reaches the null check below instead of
        // failing at the cast.
        AppCompatButton btnErrorMessage = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (btnErrorMessage == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after the button check passes.
        return new ErrorBoxContentBinding((LinearLayoutCompat) rootView, btnErrorMessage);
    }
}
