/*
 * Binds an inflated error layout, with a retry button, an image and a message text under a
 * ConstraintLayout root, into one holder. bind looks up the three ids in order with b.a and throws
 * a NullPointerException naming the first one that yields null. Otherwise it builds the holder,
 * and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class ErrorViewBinding implements a {
    public final ConstraintLayout rootView;

    public final AppCompatButton retryButton;

    public final AppCompatImageView errorImage;

    /**
     * errorContainer is the same object as rootView, kept under a second name.
     */
    public final ConstraintLayout errorContainer;

    public final AppCompatTextView errorMessage;

    private ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton retryButton,
        @NonNull AppCompatImageView errorImage, @NonNull ConstraintLayout errorContainer,
        @NonNull AppCompatTextView errorMessage) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_retry;
            AppCompatButton retryButton = (AppCompatButton) b.a(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = IdResources.imgv_error_image;
            AppCompatImageView errorImage = (AppCompatImageView) b.a(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the retry button and the image were found.
            ConstraintLayout errorContainer = (ConstraintLayout) rootView;

            id = IdResources.tv_error_message;
            AppCompatTextView errorMessage = (AppCompatTextView) b.a(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            return new ErrorViewBinding((ConstraintLayout) rootView, retryButton, errorImage,
                errorContainer, errorMessage);
        }
        // Example: button and image found but tv_error_message absent leaves id at that value, so
        // the message names tv_error_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
