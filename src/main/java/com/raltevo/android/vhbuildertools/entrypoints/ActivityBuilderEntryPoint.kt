package com.raltevo.android.vhbuildertools.entrypoints

/**
 * The entry point of Hilt's view-model factory of an activity
 * (HiltViewModelFactory.ActivityCreatorEntryPoint), as the renamed activity component implements
 * it: without members.
 */
interface ActivityBuilderEntryPoint
