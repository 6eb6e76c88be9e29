package com.raltevo.android.vhbuildertools.retained

/**
 * The entry point of a retained component's lifecycle
 * (ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint), as the renamed
 * components implement it: without members.
 */
interface RetainedLifecycleEntryPoint
