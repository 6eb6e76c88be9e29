package com.raltevo.android.vhbuildertools.listing

/**
 * The label of one action of the listing's sort/filter bar (the content of its clickable surface): a 24dp icon, 8dp,
 * then the text ([com.raltevo.android.vhbuildertools.components.IconWithLabelContent], constructed with the icon's
 * and the text's resource ids).
 */
typealias ScrollActionLabel = com.raltevo.android.vhbuildertools.components.IconWithLabelContent
