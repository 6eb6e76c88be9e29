/*
 * Inflates the cancel-journey bottom sheet and gathers its title block and two buttons into one
 * holder, so callers reach the views through fields instead of repeated lookups. inflate is the
 * only way to build an instance. It looks the children up in a fixed order: title, cancel button,
 * exit button. It then wraps the title view with BottomSheetTitleBinding.bind and hands everything
 * to the private constructor. getRoot returns the inflated ConstraintLayout for the caller to
 * show.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class BottomSheetCancelJourneyBinding implements ViewBinding {
    public final AppCompatButton cancelJourneyButton;
    public final AppCompatButton exitJourneyButton;
    public final ConstraintLayout rootView;
    public final BottomSheetTitleBinding titleBinding;

    private BottomSheetCancelJourneyBinding(@NonNull ConstraintLayout rootView2, @NonNull BottomSheetTitleBinding titleBinding2, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton viewImage) {
        this.rootView = rootView2;
        this.titleBinding = titleBinding2;
        this.cancelJourneyButton = appCompatButton;
        this.exitJourneyButton = viewImage;
    }

    /**
     * The root is inflated with no parent and is not attached, so the caller decides where it
     * goes. Before each lookup, i is set to the id being checked. If btn_exit_journey is absent,
     * the nested checks fall through with i still on that id, and the exception names it.
     */
    public static BottomSheetCancelJourneyBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(R.layout.bottomsheet_cancel_journey, null, false);
        int i = R.id.bottomsheet_title;
        View titleBinding2 = ViewBindings.findChildViewById(rootView2, i);
        if (titleBinding2 != null) {
            BottomSheetTitleBinding bind = BottomSheetTitleBinding.bind(titleBinding2);
            i = R.id.btn_cancel_journey;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView2, i);
            if (appCompatButton != null) {
                i = R.id.btn_exit_journey;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, i);
                if (appCompatButton2 != null) {
                    return new BottomSheetCancelJourneyBinding((ConstraintLayout) rootView2, bind, appCompatButton, appCompatButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
