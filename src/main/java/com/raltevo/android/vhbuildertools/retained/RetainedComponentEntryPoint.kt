package com.raltevo.android.vhbuildertools.retained

/**
 * The entry point through which an activity's component is built from its retained component
 * (ActivityComponentManager.ActivityComponentBuilderEntryPoint), as the renamed components
 * implement it: without members.
 */
interface RetainedComponentEntryPoint
