// Stand-in for com.lexisnexisrisk.threatmetrix.rl.TMXEndNotifier (ThreatMetrix SDK, proprietary).
package com.lexisnexisrisk.threatmetrix.rl;

/** Told when a profiling run ends. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
