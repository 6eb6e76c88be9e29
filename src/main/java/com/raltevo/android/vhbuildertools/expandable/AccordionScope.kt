package com.raltevo.android.vhbuildertools.expandable

/** The accordion's content scope ([com.raltevo.android.vhbuildertools.l40.l]) under its renamed names. */
typealias AccordionScope = com.raltevo.android.vhbuildertools.l40.l

/** See [AccordionScope]. */
typealias ExpandableSectionScope = com.raltevo.android.vhbuildertools.l40.l
