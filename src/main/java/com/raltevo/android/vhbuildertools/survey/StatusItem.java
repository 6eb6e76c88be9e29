package com.raltevo.android.vhbuildertools.survey;

/** The status of one stored item (an engagement's or form's), with the time it expires. */
public final class StatusItem {
    public String id;
    public long expirationTime;
    public Object status;
}
