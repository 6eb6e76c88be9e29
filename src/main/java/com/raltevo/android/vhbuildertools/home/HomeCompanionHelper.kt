package com.raltevo.android.vhbuildertools.home

/**
 * A private constructor and no members mean it is never instantiated.
 */
class HomeCompanionHelper private constructor()
