package com.raltevo.android.vhbuildertools.home

/**
 * The companion [TabStateHolder] holds; it has no members. Built once, with the compiled form's
 * unused marker argument.
 */
class HomeCompanionHelper(@Suppress("UNUSED_PARAMETER") marker: Any?)
