package com.raltevo.android.vhbuildertools.productmodels

import java.io.Serializable

/**
 * An influencer page from the CMS: its title, header images, an optional heading with labelled
 * sections, the products it features in [sortOrder] (product numbers), image-and-text tiles set
 * between the products, and how many product rows come between two tiles ([pageSize]).
 */
data class InfluencePage(
    val pageTitle: String? = null,
    val title: String? = null,
    val heading: String? = null,
    val items: List<Section>? = null,
    val imageUrls: List<String>? = null,
    val sortOrder: List<String>? = null,
    val tiles: List<Tile>? = null,
    val pageSize: Int? = null
) : Serializable {

    /** A labelled section under the page heading. */
    data class Section(val name: String? = null, val subtitle: String? = null) : Serializable

    /** An image with a caption shown between the products. */
    data class Tile(val text: String? = null, val imagePath: String? = null) : Serializable
}
