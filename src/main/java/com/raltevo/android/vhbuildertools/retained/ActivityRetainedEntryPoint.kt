package com.raltevo.android.vhbuildertools.retained

/**
 * The entry point through which an activity's fragments get their components
 * (FragmentComponentManager.FragmentComponentBuilderEntryPoint), as the renamed activity component
 * implements it: without members.
 */
interface ActivityRetainedEntryPoint
