/*
 * Gathers a Response's seven values in public mutable fields, either set directly or copied from
 * an existing Response.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.j;
import com.raltevo.android.vhbuildertools.qp.o;
import java.util.ArrayList;

final public class ResponseBuilder extends j {
    public Integer versionCode;
    public Boolean enabled;
    public String message;
    public ArrayList errors;
    public ArrayList warnings;
    public ArrayList hints;
    public ArrayList tags;

    public ResponseBuilder() {}

    /**
     * A null Response leaves all fields null; otherwise each of the four lists goes through o.a
     * and the three scalars are copied by reference.
     */
    public ResponseBuilder(Response resp) {
        super(resp);
        if (resp == null) {
            return;
        }
        versionCode = resp.versionCode;
        enabled = resp.enabled;
        message = resp.message;
        errors = o.a(resp.errors);
        warnings = o.a(resp.warnings);
        hints = o.a(resp.hints);
        tags = o.a(resp.tags);
    }
}
