package com.raltevo.android.vhbuildertools.singletonentry

/**
 * The singleton component's role (dagger.hilt.components.SingletonComponent) under the name the
 * renamed singleton component uses; no members.
 */
interface SingletonEntryPoint
