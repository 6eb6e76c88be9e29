package com.raltevo.android.vhbuildertools.appentry

/**
 * The entry point through which the singleton component builds activity-retained components
 * (ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint), as the renamed
 * singleton component implements it: without members.
 */
interface AppEntryPoint
