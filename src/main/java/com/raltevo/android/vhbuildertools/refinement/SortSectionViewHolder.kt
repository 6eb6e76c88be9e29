/*
 * Binds SortSectionBinding to itemView at construction and keeps a section row's option and
 * see-all click callbacks. It also keeps an options map that defaults to null and the showSeeAll
 * flag.
 */
package com.raltevo.android.vhbuildertools.refinement

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.filters.FilterSection
import com.raltevo.android.vhbuildertools.viewbinding.SortSectionBinding

class SortSectionViewHolder(
    viewToBind: View,
    val onOptionClickListener: (FilterOptionAndGroup) -> Unit,
    val onSeeAllClickListener: (FilterSection) -> Unit,
    val optionsMap: HashMap<String, List<String>>? = null,
    val showSeeAll: Boolean
) : x(viewToBind) {

    val binding = SortSectionBinding.bind(itemView)

    companion object
}
