package com.raltevo.android.vhbuildertools.scopes

/**
 * The activity-retained component's role
 * (dagger.hilt.android.components.ActivityRetainedComponent) under the name the renamed components
 * use; no members.
 */
interface RetainedScopeEntryPoint
