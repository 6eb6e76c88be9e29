/*
 * Collects the values for a PageViewEvent in public mutable fields, either set directly or seeded
 * from an existing PageViewEvent.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;
import com.raltevo.android.vhbuildertools.qp.o;
import java.util.ArrayList;

final public class PageViewEventBuilder extends j {
    public Long timestampMs;
    public PayloadType pageType;
    public String url;
    public String referrer;
    public ArrayList tags;
    public Metrics sessionInfo;
    public IntegerRange deviceInfo;
    public IntegerPair networkInfo;
    public Flag flag;
    public Event event;
    public Integer statusCode;
    public Response extras;

    public PageViewEventBuilder() {}

    /**
     * A null argument leaves all fields null. Otherwise only tags goes through o.a, and the nested
     * references point at the source's own instances; their fields are final, so the builder can
     * swap them for others but cannot reassign their fields.
     */
    public PageViewEventBuilder(PageViewEvent pv) {
        super(pv);
        if (pv == null) {
            return;
        }
        timestampMs = pv.timestampMs;
        pageType = pv.pageType;
        url = pv.url;
        referrer = pv.referrer;
        tags = o.a(pv.tags);
        sessionInfo = pv.sessionInfo;
        deviceInfo = pv.deviceInfo;
        networkInfo = pv.networkInfo;
        flag = pv.flag;
        event = pv.event;
        statusCode = pv.statusCode;
        extras = pv.extras;
    }
}
