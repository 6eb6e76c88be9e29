package com.raltevo.android.vhbuildertools.checkout;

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

    /**
     * Only isLoading gets a starting value, false. The other fields are left as constructed until
     * something sets them.
     */
    public CheckoutViewModel() {
        this.isLoading.k(Boolean.FALSE);
    }
}
