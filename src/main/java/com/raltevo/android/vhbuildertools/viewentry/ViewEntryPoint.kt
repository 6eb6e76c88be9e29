package com.raltevo.android.vhbuildertools.viewentry

/**
 * The view component's role (dagger.hilt.android.components.ViewComponent) under the name the
 * renamed view component uses; no members.
 */
interface ViewEntryPoint
