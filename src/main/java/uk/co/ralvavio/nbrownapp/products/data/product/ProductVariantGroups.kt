package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.h10.NamedProduct

/** The sizes a product comes in, one entry per size (see [UniqueSizeVariantsLambda]). */
typealias Discriptor = List<NamedProduct>

/** A colour name as the product service spells it. */
typealias Colour = String

/**
 * One entry per size of this product, priced from the first variant of that size; null when the
 * product has no variants.
 */
internal fun ProductDetails.uniqueSizeVariants(variants: List<ProductDetails.Variant>): Discriptor? =
    if (variants.isEmpty()) null else UniqueSizeVariantsLambda(this).invoke()

/** Each colour of [variants], mapped to the first variant in that colour, in variant order. */
internal fun uniqueColourVariants(variants: List<ProductDetails.Variant>): Map<Colour, ProductDetails.Variant> =
    variants.distinctBy { it.colour }.associateBy { it.colour }
