/*
 * Holds the single text view of include_delivery_cc_map_address, which shows the address of the
 * collection point picked on the map. inflate creates the layout and passes its root to bind. bind
 * requires tv_cc_map_address_info and wraps it with the ConstraintLayout root, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The address of the collection point chosen on the map.
 */
public final class DeliveryCcMapAddressBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvCcMapAddressInfo;

    private DeliveryCcMapAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCcMapAddressInfo) {
        this.rootView = rootView;
        this.tvCcMapAddressInfo = tvCcMapAddressInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryCcMapAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root is what bind receives. It is added to the parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_delivery_cc_map_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryCcMapAddressBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_cc_map_address_info;
        AppCompatTextView tvCcMapAddressInfo = b.a(rootView, id);
        if (tvCcMapAddressInfo == null) {
            // missing never returns normally; this return only ends the method on the throw path.
            return missing(rootView, id);
        }
        // Reached only with a non-null text view. A root of another type would fail the
        // ConstraintLayout cast here.
        return new DeliveryCcMapAddressBinding((ConstraintLayout) rootView, tvCcMapAddressInfo);
    }

    private static DeliveryCcMapAddressBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
