package com.raltevo.android.vhbuildertools.analytics2

/** A visitor of the A/B-testing SDK's cache (`visitors` table): its id and its JSON document. */
class AnalyticsVisitor(val visitorId: String, val data: String)
