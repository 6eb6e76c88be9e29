/*
 * Binds an already inflated root that holds three required child views, left, middle and right,
 * and throws a NullPointerException naming the first one absent. bind does no inflation, so the
 * caller supplies and owns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class ThreeVerticalViewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ThreeVerticalViewsBinding(@NonNull ConstraintLayout rootView, @NonNull View vLeft, @NonNull View vMiddle, @NonNull View vRight) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ThreeVerticalViewsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the shared throw instead of
        // nesting ifs. id is assigned before every break, which lets the compiler accept it being
        // declared without a value above.
        missingId: {
            id = IdResources.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = IdResources.v_middle;
            View vMiddle = ViewBindings.findChildViewById(rootView, id);
            if (vMiddle == null) {
                break missingId;
            }

            id = IdResources.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ThreeVerticalViewsBinding((ConstraintLayout) rootView, vLeft, vMiddle, vRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
