/*
 * Holds mutable payment state as public fields that start null, false or empty and are set by
 * callers: amount and balance, card number, expiry, name, total, limit summary, session and
 * reference. It also holds shared repository and remote-config handles, an item list and two f0
 * holders. The one method combines a remote-config toggle with a blocking flag fetch.
 */
package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder;
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService;
import com.raltevo.android.vhbuildertools.g6.f0;
import com.raltevo.android.vhbuildertools.g6.n1;
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment;
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig;
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary;
import com.raltevo.android.vhbuildertools.v7.c;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PaymentViewModel2 extends n1 {
    public String amount;
    public BigDecimal balance;
    public boolean isSelected;
    public String cardNumber;
    public String expiry;
    public CheckoutSummary limit;
    public String name;
    public BigDecimal total;
    public PlaceOrderPayment session;
    public String reference;
    public final CheckoutCartService walletRepository;
    public final RemoteConfig featureToggles;
    public final f0 statusLiveData;
    public final ArrayList items;
    public final f0 resultLiveData;

    /**
     * Both service handles come from shared getInstance calls, so every instance of this model
     * uses the same repository and config objects.
     */
    public PaymentViewModel2() {
        CheckoutCartService.Companion.getClass();
        this.walletRepository = ApiClientHolder.getInstance();
        RemoteConfig.Companion.getClass();
        this.featureToggles = RemoteConfig.getInstance();
        this.statusLiveData = new f0();
        this.items = new ArrayList();
        this.resultLiveData = new f0();
    }

    /**
     * Returns true only when both the remote-config toggle and the fetched flag are true. For
     * example, a toggle of true with a fetched false gives false.
     */
    public final boolean isNextDayClickAndCollectEnabled() {
        boolean enabled = this.featureToggles.isEnabled("feature_next_day_click_and_collect");
        FeatureFlagFetch fetch = new FeatureFlagFetch();
        // blocks until the flag has been fetched, even when the toggle is off
        boolean booleanValue = (Boolean) c.t(EmptyCoroutineContext.INSTANCE, fetch);
        return enabled && booleanValue;
    }
}
