/*
 * Binds a two-button CTA item: the heading goes in the title, the item's title labels the link
 * button and buttonText labels the CTA button. Each button gets a CallToActionClickListener
 * carrying the item, the value read at bind time and a button index, 0 for the link and 1 for the
 * CTA. buildTrackingData assembles the CtaTrackingData for a click from the item, a position, the
 * page name and that index.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.v20.CtaTrackingData
import com.raltevo.android.vhbuildertools.viewbinding.CtaTwoButtonsBinding
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder

class FreeFormatItemViewHolder(
          private val binding: CtaTwoButtonsBinding,
          internal val onCallToAction: (HomeScreenItem, CtaTrackingData, EventData, String) -> Unit,
) :
          RecyclerView.ViewHolder(binding.root), CarouselItemBinder {

          override fun bind(item: HomeScreenItem) {
                    // Read once per bind, so both listeners keep this value until the holder is
                    // bound again, even if the item moves.
                    val position = d()

                    binding.apply {
                              titleView.text = item.heading

                              // Each button sends its own action (CallToActionClickListener: the
                              // link the first, the button the second).
                              linkButton.apply {
                                        text = item.title
                                        setOnClickListener(CallToActionClickListener(this@FreeFormatItemViewHolder, item, position, 0))
                              }


                              ctaButton.apply {
                                        text = item.buttonText
                                        setOnClickListener(CallToActionClickListener(this@FreeFormatItemViewHolder, item, position, 1))
                              }
                    }
          }

          companion object {

                    /**
                     * Missing tracking info, id, name or title become empty strings rather than
                     * null. The page name goes into type and buttonPosition into ctaStep; for
                     * example, the CTA button bound with index 1 would give ctaStep 1.
                     */
                    internal fun buildTrackingData(
                              item: HomeScreenItem,
                              position: Int,
                              pageName: String,
                              buttonPosition: Int,
                    ): CtaTrackingData =
                              CtaTrackingData(
                                        promotionId = item.trackingInfo?.id.orEmpty(),
                                        promotionName = item.trackingInfo?.name.orEmpty(),
                                        title = item.title.orEmpty(),
                                        position = position,
                                        type = pageName,
                                        ctaStep = buttonPosition
                              )
          }
}
