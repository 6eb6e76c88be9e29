/*
 * Inflates the free-format image item, whose root view is itself the image view, and exposes that
 * view through b.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;

public final class FreeFormatImageBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageView rootView;

    private FreeFormatImageBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static FreeFormatImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the view is not attached here; parent only supplies layout
        // parameters.
        View view = inflater.inflate(LayoutIds.item_free_format_image, parent, false);
        if (view != null) {
            AppCompatImageView imageView = (AppCompatImageView) view;
            // The root is the image, so both fields hold the same view.
            return new FreeFormatImageBinding(imageView, imageView);
        }
        // Reached only when inflate returns null.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
