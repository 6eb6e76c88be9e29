// Stand-in for com.lexisnexisrisk.threatmetrix.rl.TMXStatusCode (ThreatMetrix SDK, proprietary, not on Maven Central).
package com.lexisnexisrisk.threatmetrix.rl;

/** The outcome of a ThreatMetrix profiling run. */
public enum TMXStatusCode {
    TMX_OK,
    TMX_NetworkTimeout_Error,
    TMX_Internal_Error
}
