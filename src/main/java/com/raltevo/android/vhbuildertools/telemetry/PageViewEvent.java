/*
 * Holds one page-view record: scalar values, a tag list, and references to nested Metrics,
 * IntegerRange, IntegerPair, Flag, Event and Response objects, all read from a
 * PageViewEventBuilder. hashCode calls each nested object's own hashCode, so hashing a page view
 * also hashes every nested record it holds. equals and hashCode follow one field order, which must
 * stay in step when fields change.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;
import java.util.Collections;
import java.util.List;

final public class PageViewEvent extends o {
    // Touches the default page type so its class is initialized first.
    static {
        PayloadType defaultPageType = PayloadType.PAGE_VIEW;
    }
    /**
     * Shared empty list; the constructor does not read it and takes tags from the builder instead.
     */
    public static final List EMPTY_TAGS = Collections.emptyList();
    public final Long timestampMs;
    public final PayloadType pageType;
    public final String url;
    public final String referrer;
    public final List tags;
    public final Metrics sessionInfo;
    public final IntegerRange deviceInfo;
    public final IntegerPair networkInfo;
    public final Flag flag;
    public final Event event;
    public final Integer statusCode;
    public final Response extras;
    /**
     * Only tags passes through d; the nested objects are kept as the same instances the builder
     * holds, so one Metrics or Event may be shared by several page views.
     */
    public PageViewEvent(PageViewEventBuilder builder) {
        super(builder);
        timestampMs = builder.timestampMs;
        pageType = builder.pageType;
        url = builder.url;
        referrer = builder.referrer;
        tags = d(builder.tags);
        sessionInfo = builder.sessionInfo;
        deviceInfo = builder.deviceInfo;
        networkInfo = builder.networkInfo;
        flag = builder.flag;
        event = builder.event;
        statusCode = builder.statusCode;
        extras = builder.extras;
    }

    /**
     * Fields are compared in the order hashCode uses; the && chain returns false at the first pair
     * that b or c rejects, and superclass fields take no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageViewEvent)) {
            return false;
        }
        PageViewEvent isEqual = (PageViewEvent) o;
        return b(timestampMs, isEqual.timestampMs)
                && b(pageType, isEqual.pageType)
                && b(url, isEqual.url)
                && b(referrer, isEqual.referrer)
                && c(tags, isEqual.tags)
                && b(sessionInfo, isEqual.sessionInfo)
                && b(deviceInfo, isEqual.deviceInfo)
                && b(networkInfo, isEqual.networkInfo)
                && b(flag, isEqual.flag)
                // a field that is always null sits between flag and event
                && b(null, null)
                && b(event, isEqual.event)
                && b(statusCode, isEqual.statusCode)
                && b(extras, isEqual.extras);
    }

    /**
     * Hashing a page view also hashes its Metrics, Flag, Event and Response, plus whatever
     * IntegerRange and IntegerPair compute; the result is stored in d and reused while nonzero.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            int iterValue = (timestampMs != null ? timestampMs.hashCode() : 0) * 37;
            iterValue += pageType != null ? pageType.hashCode() : 0;
            iterValue = iterValue * 37 + (url != null ? url.hashCode() : 0);
            iterValue = iterValue * 37 + (referrer != null ? referrer.hashCode() : 0);
            // A null tags list adds 1, which is then multiplied by 37 eight more times, the 1369
            // step counting twice, so it contributes 37^8 before int wrap-around.
            iterValue = iterValue * 37 + (tags != null ? tags.hashCode() : 1);
            iterValue = iterValue * 37 + (sessionInfo != null ? sessionInfo.hashCode() : 0);
            iterValue = iterValue * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
            iterValue = iterValue * 37 + (networkInfo != null ? networkInfo.hashCode() : 0);
            iterValue = iterValue * 37 + (flag != null ? flag.hashCode() : 0);
            // 1369 = 37 * 37: the always-null field between flag and event adds 0
            iterValue = iterValue * 1369 + (event != null ? event.hashCode() : 0);
            iterValue = iterValue * 37 + (statusCode != null ? statusCode.hashCode() : 0);
            iterValue = iterValue * 37 + (extras != null ? extras.hashCode() : 0);
            this.d = iterValue;
            return iterValue;
        }
        return result;
    }
}
