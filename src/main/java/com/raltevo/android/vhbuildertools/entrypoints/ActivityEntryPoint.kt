package com.raltevo.android.vhbuildertools.entrypoints

/**
 * The entry point of an activity's default view-model factory
 * (DefaultViewModelFactories.ActivityEntryPoint), as the renamed activity component implements it:
 * without members.
 */
interface ActivityEntryPoint
