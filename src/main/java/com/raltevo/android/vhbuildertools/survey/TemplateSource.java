package com.raltevo.android.vhbuildertools.survey;

/** Where a form template is read from: downloaded from its URL or a local copy. */
public enum TemplateSource {
    remote,
    local
}
