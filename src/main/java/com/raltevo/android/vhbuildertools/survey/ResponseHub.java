package com.raltevo.android.vhbuildertools.survey;

/** The requester a forwarding callback answers for. */
public interface ResponseHub {
}
