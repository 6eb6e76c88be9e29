package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding

/**
 * The card layout's details section, which holds the two option checkboxes: the tree's card
 * layout binding holds those views itself, so it is its own details section.
 */
internal val CheckboxInfoBoxBaseBinding.details: CheckboxInfoBoxBaseBinding
    get() = this
