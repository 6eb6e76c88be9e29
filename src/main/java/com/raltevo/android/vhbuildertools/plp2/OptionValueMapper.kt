/*
 * Function object that maps a FilterEntry to its value field.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.filters.FilterEntry

object OptionValueMapper : Function1<FilterEntry, Any?> {
	override fun invoke(it: FilterEntry): Any? {
		return it.value
	}
}
