/*
 * Delivery-step callback for when the nominated-day option is closed: it dismisses the given
 * bottom sheet, if there is one, and logs a nominated-day-closed delivery interaction through the
 * fragment's analytics service.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import java.math.BigDecimal;

import com.raltevo.android.vhbuildertools.analytics3.DeliveryType;
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent;
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController;
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter;
import com.raltevo.android.vhbuildertools.checkoutlisteners.DayCallback;

public final class NominatedDayClosedHandler implements DayCallback {
    public final CheckoutDeliveryFragment presenter;
    public final BigDecimal amount;
    public final BottomSheetPresenter callback;

    public NominatedDayClosedHandler(CheckoutDeliveryFragment checkoutDeliveryFragment, BigDecimal bigDecimal, BottomSheetPresenter bottomSheetPresenter) {
        this.presenter = checkoutDeliveryFragment;
        this.amount = bigDecimal;
        this.callback = bottomSheetPresenter;
    }

    public final void onNominatedDayClosed() {
        BottomSheetPresenter bottomSheetPresenter = this.callback;
        // A null callback skips dismissal only; the event below is still tracked. A non-null value
        // must be a BottomSheetController or the cast fails.
        if (bottomSheetPresenter != null) {
            ((BottomSheetController) bottomSheetPresenter).dismiss();
        }
        // The event passes null as its second argument.
        this.presenter.getAnalyticsService().track(new DeliveryTypeInteractionEvent(DeliveryType.NOMINATED_DAY_DELIVERY_CLOSED, null));
    }
}
