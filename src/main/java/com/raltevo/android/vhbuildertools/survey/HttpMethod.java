package com.raltevo.android.vhbuildertools.survey;

/** The HTTP method of a {@link Request}. */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
