/*
 * Wraps the item_productlist_end layout, which has no required children, so inflate only inflates
 * it, checks it for null and casts the root to ConstraintLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemProductlistEndBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    private ItemProductlistEndBinding(
        @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemProductlistEndBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // Not attached to parent; the caller adds the returned root itself.
        View rootView = inflater.inflate(LayoutIds.item_productlist_end, parent, false);
        // Guards against a null root. The message is the plain word rootView rather than a
        // resource name, because no id lookup is involved.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemProductlistEndBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
