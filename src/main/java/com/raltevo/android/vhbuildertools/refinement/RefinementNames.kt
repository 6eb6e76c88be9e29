package com.raltevo.android.vhbuildertools.refinement

/** The colour swatches a colour facet's options are drawn with ([SortSectionViewHolder.optionsMap]). */
internal val SortSectionViewHolder.colourSwatchMap: HashMap<String, List<String>>?
    get() = optionsMap
