// Stand-in for com.lexisnexisrisk.threatmetrix.rl.TMXProfilingHandle (ThreatMetrix SDK, proprietary).
package com.lexisnexisrisk.threatmetrix.rl;

/** A running ThreatMetrix profiling request. */
public interface TMXProfilingHandle {

    /** What a finished profiling run reports: its session id and status. */
    final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
