/*
 * Holds one telemetry event as sixteen final fields, copied once from an EventBuilder: twelve
 * scalars, a source enum, a trigger enum and two lists. equals and hashCode walk the same sixteen
 * fields in the same order. A new field must therefore be added to both of them, to the
 * constructor and to EventBuilder's copy constructor.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;
import java.util.Collections;
import java.util.List;

final public class Event extends o {
    // Touches the default enum values so their classes are initialized first.
    static {
        EventSource defaultSource = EventSource.SOURCE_APP;
        EventTrigger defaultTrigger = EventTrigger.VIA_APP;
    }
    /**
     * Shared empty lists; nothing in this class reads them, because the constructor takes both
     * lists from the builder.
     */
    public static final List EMPTY_EXTRAS = Collections.emptyList();
    public static final List EMPTY_HEADERS = Collections.emptyList();
    public final Integer id;
    public final Long timestamp;
    public final Integer sourceCode;
    public final String url;
    public final String referrer;
    public final String title;
    public final Integer statusCode;
    public final Integer sizeBytes;
    public final String method;
    public final String userAgent;
    public final String host;
    public final String path;
    public final EventSource source;
    public final EventTrigger trigger;
    public final List extras;
    public final List headers;
    /**
     * Runs super(builder) before reading any field; later changes to the builder's fields do not
     * reach this event, because each final field keeps the reference assigned here.
     */
    public Event(EventBuilder builder) {
        super(builder);
        id = builder.id;
        timestamp = builder.timestamp;
        sourceCode = builder.sourceCode;
        url = builder.url;
        referrer = builder.referrer;
        title = builder.title;
        statusCode = builder.statusCode;
        sizeBytes = builder.sizeBytes;
        method = builder.method;
        userAgent = builder.userAgent;
        host = builder.host;
        path = builder.path;
        source = builder.source;
        trigger = builder.trigger;
        extras = d(builder.extras);
        headers = d(builder.headers);
    }
    /**
     * The && chain stops at the first pair that b, or c for the two lists, rejects; fields of the
     * superclass take no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Event is final, so instanceof admits no subclass and the check agrees in both
        // directions; null also fails here.
        if (!(o instanceof Event)) {
            return false;
        }
        Event isEqual = (Event) o;
        return b(id, isEqual.id)
                && b(timestamp, isEqual.timestamp)
                && b(sourceCode, isEqual.sourceCode)
                && b(url, isEqual.url)
                && b(referrer, isEqual.referrer)
                && b(title, isEqual.title)
                && b(statusCode, isEqual.statusCode)
                && b(sizeBytes, isEqual.sizeBytes)
                && b(method, isEqual.method)
                && b(userAgent, isEqual.userAgent)
                && b(host, isEqual.host)
                && b(path, isEqual.path)
                && b(source, isEqual.source)
                && b(trigger, isEqual.trigger)
                && c(extras, isEqual.extras)
                && c(headers, isEqual.headers);
    }
    /**
     * Stores the computed hash in d and returns it on later calls; a hash that comes out as 0
     * looks uncomputed, so it is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            // Multiplying id by 37 first and then adding timestamp equals the usual result * 37 +
            // field step starting from 0; int overflow wraps silently.
            int iterValue = (id != null ? id.hashCode() : 0) * 37;
            iterValue += timestamp != null ? timestamp.hashCode() : 0;
            iterValue = iterValue * 37 + (sourceCode != null ? sourceCode.hashCode() : 0);
            iterValue = iterValue * 37 + (url != null ? url.hashCode() : 0);
            iterValue = iterValue * 37 + (referrer != null ? referrer.hashCode() : 0);
            iterValue = iterValue * 37 + (title != null ? title.hashCode() : 0);
            iterValue = iterValue * 37 + (statusCode != null ? statusCode.hashCode() : 0);
            iterValue = iterValue * 37 + (sizeBytes != null ? sizeBytes.hashCode() : 0);
            iterValue = iterValue * 37 + (method != null ? method.hashCode() : 0);
            iterValue = iterValue * 37 + (userAgent != null ? userAgent.hashCode() : 0);
            iterValue = iterValue * 37 + (host != null ? host.hashCode() : 0);
            iterValue = iterValue * 37 + (path != null ? path.hashCode() : 0);
            iterValue = iterValue * 37 + (source != null ? source.hashCode() : 0);
            iterValue = iterValue * 37 + (trigger != null ? trigger.hashCode() : 0);
            // Null lists add 1, not 0: with every field null the result is 1 after extras and 1 *
            // 37 + 1 = 38 after headers.
            iterValue = iterValue * 37 + (extras != null ? extras.hashCode() : 1);
            iterValue = iterValue * 37 + (headers != null ? headers.hashCode() : 1);
            this.d = iterValue;
            return iterValue;
        }
        return result;
    }
}
