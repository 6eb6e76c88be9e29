/*
 * HTTP header names whose toString gives the wire spelling, so ContentType prints Content-Type.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum HeaderName {
    ContentType,
    Accept;

    @Override
    public String toString() {
        switch (this) {
            case ContentType:
                return "Content-Type";
            case Accept:
                return "Accept";
        }
        return "";
    }
}
