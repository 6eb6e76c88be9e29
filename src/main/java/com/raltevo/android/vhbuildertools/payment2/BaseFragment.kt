/*
 * Abstract type that subclasses androidx.fragment.app.c and declares no members.
 */
package com.raltevo.android.vhbuildertools.payment2

abstract class BaseFragment : androidx.fragment.app.c()
