package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.g6.n1;

public final class CheckoutViewModel extends n1 {
    public final f0 isLoading = new f0();
    public final f0 creditAvailable = new f0();
    public final f0 cardAvailable = new f0();
    public final f0 payWithCredit = new f0();
    public final f0 payWithCard = new f0();
    public final f0 deliveryAddress = new f0();
    public final f0 clickAndCollect = new f0();
    /** The fragments' name for {@link #isLoading}: one loading state, which the activity observes. */
    @SuppressWarnings("unchecked")
    public final f0<Boolean> loading = this.isLoading;
    /** Null until a payment starts; reloading the payment page needs it explicitly false. */
    public final f0<Boolean> paymentInProgress = new f0<>();
    /** The checkout result the payment page hands to the activity, as a one-shot event. */
    public final f0<ResultWrapper<?>> paymentResult = new f0<>();
    public final f0<Boolean> stepsVisible = new f0<>();
    public final f0<Boolean> deliveryRefresh = new f0<>();
    public final f0<Boolean> locationRequested = new f0<>();

    /**
     * Only isLoading gets a starting value, false. The other fields are left as constructed until
     * something sets them.
     */
    public CheckoutViewModel() {
        this.isLoading.k(Boolean.FALSE);
    }

    /** Shows or hides the checkout step indicator. */
    public final void setStepsVisible(boolean visible) {
        this.stepsVisible.k(Boolean.valueOf(visible));
    }
}
