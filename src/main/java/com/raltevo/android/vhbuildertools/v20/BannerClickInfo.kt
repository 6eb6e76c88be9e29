package com.raltevo.android.vhbuildertools.v20

/**
 * A banner click's promotion analytics (link id, link name, creative, row position, slot, item
 * position): [com.raltevo.android.vhbuildertools.promotion.Anonymous], which the banner holders
 * build for the same click.
 */
typealias BannerClickInfo = com.raltevo.android.vhbuildertools.promotion.Anonymous
