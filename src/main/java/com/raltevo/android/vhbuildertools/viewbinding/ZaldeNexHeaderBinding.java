/*
 * Inflates the header layout directly into the given parent and binds its button container, icon
 * and two text views, but keeps only the container. Because the layout goes into parent, every
 * lookup searches parent, and parent itself becomes rootView. An absent id throws with that id's
 * resource name.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class ZaldeNexHeaderBinding implements ViewBinding {
    public final ConstraintLayout buttonContainer;
    public final View rootView;

    /**
     * buttonIcon, appCompatTextView and buttonText are required by inflate but not assigned here.
     */
    private ZaldeNexHeaderBinding(@NonNull View rootView2, @NonNull ConstraintLayout buttonContainer2, @NonNull AppCompatImageView buttonIcon, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView buttonText) {
        this.rootView = rootView2;
        this.buttonContainer = buttonContainer2;
    }

    public static ZaldeNexHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected with a NullPointerException naming parent, because the layout
        // needs a parent to be added to.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent. Its return value is
            // not used, and the children are then found through parent.
            inflater.inflate(R.layout.view_zaldenex_header, parent);
            int i = R.id.btn_zaldenex_header;
            ConstraintLayout buttonContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(parent, i);
            if (buttonContainer2 != null) {
                i = R.id.imgv_zaldenex_button_icon;
                AppCompatImageView buttonIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, i);
                if (buttonIcon != null) {
                    i = R.id.zaldenex_header_text;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(parent, i);
                    if (appCompatTextView != null) {
                        i = R.id.tv_zaldenex_button_text;
                        AppCompatTextView buttonText = (AppCompatTextView) ViewBindings.findChildViewById(parent, i);
                        if (buttonText != null) {
                            return new ZaldeNexHeaderBinding(parent, buttonContainer2, buttonIcon, appCompatTextView, buttonText);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
