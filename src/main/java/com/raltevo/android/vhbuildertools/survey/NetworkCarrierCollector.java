/*
 * Reports the operator name of the mobile network on each collection, read through the system
 * telephony service of the SDK's current context.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The mobile network operator name, or null without telephony. */
public final class NetworkCarrierCollector extends BaseCollector {
    public NetworkCarrierCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.NETWORK_CARRIER;
    }

    @Override
    public Object collect() {
        Context context = AppContextHolder.getInstance().getContext();
        // Without a context or a telephony service, the chain yields null instead of throwing, and
        // that null is logged and returned as the value.
        TelephonyManager telephony = context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
        String carrier = telephony != null ? telephony.getNetworkOperatorName() : null;
        Logger2.debug("Collectors > Network carrier : " + carrier);
        return carrier;
    }
}
