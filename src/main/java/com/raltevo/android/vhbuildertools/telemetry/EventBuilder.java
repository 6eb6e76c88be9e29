/*
 * Collects the sixteen values for an Event in public mutable fields, either set one by one after
 * the no-argument constructor or copied from an existing Event to make an altered copy.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;
import com.raltevo.android.vhbuildertools.qp.o;
import java.util.ArrayList;

final public class EventBuilder extends j {
    public Integer id;
    public Long timestamp;
    public Integer sourceCode;
    public String url;
    public String referrer;
    public String title;
    public Integer statusCode;
    public Integer sizeBytes;
    public String method;
    public String userAgent;
    public String host;
    public String path;
    public EventSource source;
    public EventTrigger trigger;
    public ArrayList extras;
    public ArrayList headers;

    public EventBuilder() {}

    /**
     * A null event leaves every field here null after super(evt) runs; otherwise the two lists go
     * through o.a and all other fields are copied by reference.
     */
    public EventBuilder(Event evt) {
        super(evt);
        if (evt == null) {
            return;
        }
        id = evt.id;
        timestamp = evt.timestamp;
        sourceCode = evt.sourceCode;
        url = evt.url;
        referrer = evt.referrer;
        title = evt.title;
        statusCode = evt.statusCode;
        sizeBytes = evt.sizeBytes;
        method = evt.method;
        userAgent = evt.userAgent;
        host = evt.host;
        path = evt.path;
        source = evt.source;
        trigger = evt.trigger;
        extras = o.a(evt.extras);
        headers = o.a(evt.headers);
    }
}
