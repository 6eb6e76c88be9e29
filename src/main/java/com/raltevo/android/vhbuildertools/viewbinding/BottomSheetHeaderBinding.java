/*
 * Binds an already inflated bottom sheet header by finding its scroll handle, back button and
 * title text, then keeps the root, back icon and title for callers.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class BottomSheetHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;

    /**
     * Unlike the inflate methods, this takes an existing view, which must itself be a
     * ConstraintLayout. The three lookups run in order, and the first missing one decides which id
     * is reported.
     */
    public static BottomSheetHeaderBinding bind(View view) {
        int id = IdResources.bottomsheet_scroll_handle;
        View scrollHandle = ViewBindings.findChildViewById(view, id);
        if (scrollHandle != null) {
            id = IdResources.btn_bs_header_back;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon != null) {
                // The same view is passed both as rootView and as the header layout argument, so
                // both refer to one object.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = IdResources.tv_bs_header_title;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    return new BottomSheetHeaderBinding(constraintLayout, scrollHandle, backIcon, constraintLayout, titleText);
                }
            }
        }
        // id still holds the last id tried, so a missing tv_bs_header_title yields a message
        // naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private BottomSheetHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View scrollHandle, @NonNull AppCompatImageView backIcon, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
