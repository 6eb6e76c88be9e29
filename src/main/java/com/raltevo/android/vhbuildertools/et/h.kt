package com.raltevo.android.vhbuildertools.et

/**
 * R8's `DispatchedContinuation` (internal to kotlinx.coroutines): a continuation that resumes through a dispatcher.
 * Its `toString` already names the dispatcher and the continuation, which is why ComposeHelpers' `continuationToString`
 * prints it as it is.
 */
interface h<in T> : kotlin.coroutines.Continuation<T>
