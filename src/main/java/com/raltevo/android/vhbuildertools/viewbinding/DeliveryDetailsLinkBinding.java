/*
 * Produces a binding for a layout item whose LinearLayoutCompat root must contain the
 * fullDetailsText view. inflate builds it detached from the parent and fails with a
 * NullPointerException naming the id if that one child is missing.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

public final class DeliveryDetailsLinkBinding implements a {
    public final LinearLayoutCompat root;
    public final AppCompatTextView fullDetailsText;

    private DeliveryDetailsLinkBinding(@NonNull final LinearLayoutCompat root, @NonNull final AppCompatTextView fullDetailsText) {
        this.root = root;
        this.fullDetailsText = fullDetailsText;
    }

    @NonNull
    public static DeliveryDetailsLinkBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup recyclerView) {
        // attachToRoot is false, so the returned root has the parent's layout parameters but no
        // parent, and the caller must add it.
        final View inflate = layoutInflater.inflate(LayoutIds.item_delivery_details_link, recyclerView, false);
        final int tv_for_full_details = IdResources.tv_for_full_details;
        // This is the only required child, and a null result skips straight to the throw.
        final AppCompatTextView appCompatTextView = (AppCompatTextView) b.a(inflate, tv_for_full_details);
        if (appCompatTextView != null) {
            return new DeliveryDetailsLinkBinding((LinearLayoutCompat) inflate, appCompatTextView);
        }
        // getResourceName converts the numeric id into its full resource name for the message; an
        // id unknown to these Resources raises Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(tv_for_full_details)));
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
