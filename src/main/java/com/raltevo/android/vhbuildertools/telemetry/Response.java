/*
 * Holds an Integer code, a Boolean, a String message and four lists (errors, warnings, hints,
 * tags) read from a ResponseBuilder. equals and hashCode cover all seven fields in one order.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;
import java.util.Collections;
import java.util.List;

final public class Response extends o {
    /**
     * Shared empty lists, one for each list field; nothing in this class reads them.
     */
    public static final List EMPTY_ERRORS = Collections.emptyList();
    public static final List EMPTY_WARNINGS = Collections.emptyList();
    public static final List EMPTY_HINTS = Collections.emptyList();
    public static final List EMPTY_TAGS = Collections.emptyList();
    public final Integer versionCode;
    public final Boolean enabled;
    public final String message;
    public final List errors;
    public final List warnings;
    public final List hints;
    public final List tags;
    /**
     * Each of the four lists passes through d, while the three scalars are copied as references.
     */
    public Response(ResponseBuilder builder) {
        super(builder);
        versionCode = builder.versionCode;
        enabled = builder.enabled;
        message = builder.message;
        errors = d(builder.errors);
        warnings = d(builder.warnings);
        hints = d(builder.hints);
        tags = d(builder.tags);
    }

    /**
     * Scalars are checked with b and lists with c, in declaration order; the chain stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Response)) {
            return false;
        }
        Response isEqual = (Response) o;
        return b(versionCode, isEqual.versionCode)
                && b(enabled, isEqual.enabled)
                && b(message, isEqual.message)
                && c(errors, isEqual.errors)
                && c(warnings, isEqual.warnings)
                && c(hints, isEqual.hints)
                && c(tags, isEqual.tags);
    }

    /**
     * The hash is stored in d and returned on later calls; a result of 0 cannot be told apart from
     * "not yet computed", so it is recomputed each time.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            int iterValue = (versionCode != null ? versionCode.hashCode() : 0) * 37;
            iterValue += enabled != null ? enabled.hashCode() : 0;
            iterValue = iterValue * 37 + (message != null ? message.hashCode() : 0);
            // Null lists add 1, not 0: with every field null the four list steps give 1, 38, 1407
            // and finally 52060.
            iterValue = iterValue * 37 + (errors != null ? errors.hashCode() : 1);
            iterValue = iterValue * 37 + (warnings != null ? warnings.hashCode() : 1);
            iterValue = iterValue * 37 + (hints != null ? hints.hashCode() : 1);
            iterValue = iterValue * 37 + (tags != null ? tags.hashCode() : 1);
            this.d = iterValue;
            return iterValue;
        }
        return result;
    }
}
