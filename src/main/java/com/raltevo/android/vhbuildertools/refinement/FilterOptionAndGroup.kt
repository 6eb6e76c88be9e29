/*
 * Pairs a clicked option with the name of its group.
 */
package com.raltevo.android.vhbuildertools.refinement

import com.raltevo.android.vhbuildertools.model.RefinementOption

data class FilterOptionAndGroup(val group: String, val option: RefinementOption)
