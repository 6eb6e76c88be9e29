package com.raltevo.android.vhbuildertools.facets

/**
 * The product list's name for the filter group an option belongs to (checkout.holders.ClickListener
 * reads its name, as OptionViewHolder reports a RefinementFacet's name for the group).
 */
typealias FacetCategory = com.raltevo.android.vhbuildertools.model.RefinementFacet
