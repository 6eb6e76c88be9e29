/*
 * Map from column names to column types that declares the template path and URL both as TEXT, and
 * keeps the source it was built for.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

public final class TemplateSchema extends HashMap {
    final TemplateSource source;

    public TemplateSchema(TemplateSource templateSource) {
        this.source = templateSource;
        put("templatePath", "TEXT");
        put("templateUrl", "TEXT");
    }
}
