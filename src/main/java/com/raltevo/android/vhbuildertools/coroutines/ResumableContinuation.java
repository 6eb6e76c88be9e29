package com.raltevo.android.vhbuildertools.coroutines;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines.CancellableContinuation&lt;Unit&gt; under a copied name, as the handler
 * dispatcher's delayed resumes use it (resumeUndispatched on the dispatcher).
 */
public interface ResumableContinuation extends CancellableContinuation<Unit> {
}
