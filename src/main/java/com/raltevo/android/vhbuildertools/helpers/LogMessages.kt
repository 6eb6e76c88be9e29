package com.raltevo.android.vhbuildertools.helpers

/** The A/B-testing SDK cache's log lines, as String.format patterns (the visitor id first, then its JSON). */
object LogMessages {
    const val LOG_SAVE_HITS_THREAD_FINISH_WITH_HITS = "Hit saved for visitor %s: %s"
    const val LOG_SAVE_HITS_THREAD_FINISH_FOR_VISITOR = "Hits deleted for visitor %s"
    const val LOG_LOAD_HITS_THREAD_FINISH_WITH_HITS = "Hits loaded for visitor %s: %s"
    const val LOG_SAVE_VISITOR_THREAD_FINISH = "Visitor %s saved: %s"
    const val LOG_DELETE_VISITOR_THREAD_FINISH = "Visitor %s deleted"
    const val LOG_LOAD_VISITOR_THREAD_FINISH = "Visitor %s loaded: %s"
}
