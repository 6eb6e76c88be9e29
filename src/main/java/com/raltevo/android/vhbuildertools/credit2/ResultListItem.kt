/*
 * Expandable list entry with a title, a snippet and a suspend action returning a Result2; content
 * is a constructor parameter only and is not stored.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.expandable.ExpandableItem

class ResultListItem(
  val title: String,
  val snippet: String,
  content: String,
  val action: suspend () -> Result2<*>
) : ExpandableItem {
  companion object
}
