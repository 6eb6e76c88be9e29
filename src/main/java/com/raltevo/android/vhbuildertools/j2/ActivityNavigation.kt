@file:JvmName("ActivityNavigationKt")

package com.raltevo.android.vhbuildertools.j2

import android.view.View
import com.raltevo.android.vhbuildertools.navigation.setVisible

/*
 * The binding adapter an include's binding calls under this R8-merged name (the same helper
 * stands in navigation.ActivityNavigationKt).
 */

/** Shows [view] when [state] is true, else removes it from the layout (`View.GONE`). */
fun applyState(view: View, state: Boolean) = setVisible(view, state)
