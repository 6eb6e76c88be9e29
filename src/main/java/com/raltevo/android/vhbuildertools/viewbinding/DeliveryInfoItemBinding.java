/*
 * Inflates the delivery-info item layout and gathers its LinearLayout root and two TextViews into
 * one immutable holder. inflate builds the view tree and tries each child id in turn with b.a. At
 * the first null result it skips the constructor call and throws a NullPointerException naming
 * that id's resource; otherwise it returns the holder, whose b() hands back the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class DeliveryInfoItemBinding implements a {
    public final LinearLayout rootView;

    public final LinearLayout rootContainer;

    public final TextView deliverySubtitle;

    public final TextView deliveryTitle;

    private DeliveryInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer,
        @NonNull TextView deliverySubtitle, @NonNull TextView deliveryTitle) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.deliverySubtitle = deliverySubtitle;
        this.deliveryTitle = deliveryTitle;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    @NonNull
    public static DeliveryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent) {
        // Passing false gives the views layout params from parent but leaves attaching to the
        // caller; parent may be null.
        View rootView = inflater.inflate(LayoutIds.layout_delivery_info_item, parent, false);
        int id;
        missingId: {
            // rootContainer is the root itself under a second name; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = IdResources.tv_delivery_subtitle;
            TextView deliverySubtitle = (TextView) b.a(rootView, id);
            if (deliverySubtitle == null) {
                break missingId;
            }

            id = IdResources.tv_delivery_title;
            TextView deliveryTitle = (TextView) b.a(rootView, id);
            if (deliveryTitle == null) {
                break missingId;
            }

            return new DeliveryInfoItemBinding((LinearLayout) rootView, rootContainer, deliverySubtitle,
                deliveryTitle);
        }
        // id still holds the last id tried, so the message names the lookup that failed; e.g. a
        // found subtitle but a null title reports the resource name of tv_delivery_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
