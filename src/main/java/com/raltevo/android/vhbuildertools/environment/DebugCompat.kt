package com.raltevo.android.vhbuildertools.environment

/**
 * Marks the application the debug utilities run in (the debug screen restarts it after switching
 * the backend environment).
 */
interface DebugCompat
