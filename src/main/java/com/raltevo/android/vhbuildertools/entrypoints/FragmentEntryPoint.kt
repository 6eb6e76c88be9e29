package com.raltevo.android.vhbuildertools.entrypoints

/**
 * The entry point of a fragment's default view-model factory
 * (DefaultViewModelFactories.FragmentEntryPoint), as the renamed fragment component implements it:
 * without members.
 */
interface FragmentEntryPoint
