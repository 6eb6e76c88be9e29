/*
 * Inflates the suggested update bottom sheet, checks its three required children by id in order,
 * and binds the included title layout as a ZaldenexHeaderBinding. The root, the download button
 * and the title binding are kept; the message text view is checked for existence, but the
 * constructor drops it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class SuggestedUpdateBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final AppCompatTextView btnDownloadUpdate;

    @NonNull
    public final ZaldenexHeaderBinding layoutTitle;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private, reached only through inflate; the message argument is not stored.
     */
    private SuggestedUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnDownloadUpdate, @NonNull ZaldenexHeaderBinding layoutTitle, @NonNull AppCompatTextView tvSuggestedUpdateMessage) {
        this.rootView = rootView;
        this.btnDownloadUpdate = btnDownloadUpdate;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static SuggestedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from one and is not attached;
        // the caller places it.
        View vInflate = inflater.inflate(LayoutIds.bottomsheet_suggested_update, null, false);
        // i is updated before each lookup, so the exception names the first missing view, e.g. a
        // missing message view reports tv_suggested_update_message.
        int i = IdResources.btn_download_update;
        AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
        if (appCompatTextView != null) {
            i = IdResources.layout_suggested_update_title;
            // The include is found by its own id and then bound as a ZaldenexHeaderBinding; a
            // missing include fails before bind is called.
            View viewFindChildViewById = com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
            if (viewFindChildViewById != null) {
                ZaldenexHeaderBinding zaldenexHeaderBindingBind = ZaldenexHeaderBinding.bind(viewFindChildViewById);
                i = IdResources.tv_suggested_update_message;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                if (appCompatTextView2 != null) {
                    // The root must be a ConstraintLayout or this cast fails.
                    return new SuggestedUpdateBinding((ConstraintLayout) vInflate, appCompatTextView, zaldenexHeaderBindingBind, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
