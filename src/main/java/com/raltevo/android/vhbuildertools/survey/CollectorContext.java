package com.raltevo.android.vhbuildertools.survey;

/** What a periodic collector is built with: its collection frequency ({@link IntHolder}). */
public interface CollectorContext {
}
