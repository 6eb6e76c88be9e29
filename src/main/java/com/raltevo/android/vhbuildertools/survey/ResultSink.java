package com.raltevo.android.vhbuildertools.survey;

/** The requester a result-ignoring callback answers for. */
public interface ResultSink {
}
