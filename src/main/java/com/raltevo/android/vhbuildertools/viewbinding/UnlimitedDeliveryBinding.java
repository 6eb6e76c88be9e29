package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The unlimited delivery footer of the delivery options page: FooterButtonBinding under the name
 * DeliveryOptionsBinding2 binds it with.
 */
public final class UnlimitedDeliveryBinding extends FooterButtonBinding {
    private UnlimitedDeliveryBinding(@NonNull ConstraintLayout rootView) {
        super(rootView);
    }

    @NonNull
    public static UnlimitedDeliveryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new UnlimitedDeliveryBinding((ConstraintLayout) rootView);
    }
}
