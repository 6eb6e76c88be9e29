/*
 * Builds a list of product page components from a product and an optional variant, then hands it
 * to showPdpComponents inside a composable. Description, specifications, care instructions and
 * variant code are added in that fixed order. Each one adds a header and a paragraph only when its
 * text is neither null nor empty. The first three also add a divider. The list is built again from
 * scratch on every render call.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher
import com.raltevo.android.vhbuildertools.bag2.DividerComponent
import com.raltevo.android.vhbuildertools.bag2.HeaderComponent
import com.raltevo.android.vhbuildertools.bag2.PdpComponent
import com.raltevo.android.vhbuildertools.bag2.ParagraphComponent
import com.raltevo.android.vhbuildertools.helpers.showPdpComponents
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsAdapter
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

class ProductDetailsSectionRenderer {
    private var reviewDisplay = ReviewDisplay()
    private val items = ArrayList<Any>()
    private val stateHolder = ProductDetailsAdapter()

    @Composable
    fun render(
        context: Context,
        productDetailsObject: ProductDetails2,
        variant: ProductVariant?,
        onLinkClick: (WebViewLauncher) -> Unit
    ) {
        // A fresh local list on each call means nothing carries over between recompositions, so a
        // field that becomes empty simply drops its section.
        val components = mutableListOf<PdpComponent>()
        
        // Description
        val description = productDetailsObject.description
        // isNullOrEmpty treats a null field and an empty string the same way, so either one leaves
        // out the whole section, header included.
        if (!description.isNullOrEmpty()) {
            val title = context.getString(StringResources.description)
            components.add(HeaderComponent(title))
            components.add(ParagraphComponent(description))
            components.add(DividerComponent)
        }

        // Specifications
        val specs = productDetailsObject.specifications
        if (!specs.isNullOrEmpty()) {
            val title = context.getString(StringResources.pdp_specifications)
            components.add(HeaderComponent(title))
            components.add(ParagraphComponent(specs))
            components.add(DividerComponent)
        }

        // Care Instructions
        val care = productDetailsObject.careInstructions
        if (!care.isNullOrEmpty()) {
            val title = context.getString(StringResources.care_instructions)
            components.add(HeaderComponent(title))
            components.add(ParagraphComponent(care))
            components.add(DividerComponent)
        }

        // Product Variant Code
        val variantCode = variant?.productVariantCode
        // A null variant or a variant without a code skips this section. This section adds no
        // divider, so the list ends with the previous section's divider when it is left out. For
        // example, if only care instructions are set, the list is header, paragraph, divider.
        if (!variantCode.isNullOrEmpty()) {
            val title = context.getString(StringResources.product_variant_code)
            components.add(HeaderComponent(title))
            components.add(ParagraphComponent(variantCode))
        }

        // When no field is set, an empty list is passed on; onLinkClick is passed through
        // unchanged.
        showPdpComponents(components, onLinkClick)
    }
}
