/*
 * Binds an item holding a list of sub-items to an image carousel: the title and subtitle are
 * filled first, then the whole root is hidden if there are no sub-items. Otherwise each sub-item
 * is mapped, in order, to an InfluencerItem whose image URL is built from baseCMSUrl. A new
 * ProductTileAdapter is installed, and its tap callback reports the tapped index to onItemClick
 * and to the tracker. Because the mapping keeps list order, the callback's index also selects the
 * matching entry in item.items.
 */
package com.raltevo.android.vhbuildertools.carousel3

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.influence.InfluencerItem
import com.raltevo.android.vhbuildertools.influence.ProductTileAdapter
import com.raltevo.android.vhbuildertools.promotion.Anonymous
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerCarouselBinding
import uk.co.ralvavio.nbrownapp.screens.influencer.HsInfluencerImageCarouselView

public class InfluencerCarouselViewHolder(
    val binding: InfluencerCarouselBinding,
    val view: HsInfluencerImageCarouselView,
    val onItemClick: (HomeScreenItem, Anonymous, EventData) -> Unit,
    val baseCMSUrl: String
) : x(binding.root), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        // Set contentDescription on the item view for accessibility
        a_3.contentDescription = item.contentDescription
        
        // Title and subtitle are set before the empty check, so they are filled even when the root
        // ends up hidden.
        binding.title.text = item.name
        
        // Handle subtitle: show if not null/empty, otherwise hide
        if (!item.subtitle.isNullOrEmpty()) {
            binding.subtitle.text = item.subtitle
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.visibility = View.GONE
        }

        // A null or empty list hides the root and returns before any adapter is built.
        if (item.items.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        // The image path is joined to the base with a slash, e.g. base "cms" and path "img/a.png"
        // give "cms/img/a.png".
        val influencerItems = item.items
            .map {
                InfluencerItem(
                    it.name,
                    it.subtitle,
                    it.handle,
                    baseCMSUrl + "/" + it.imagePath
                )
            }
        // The callback's index is used directly on item.items, so it must be a position in that
        // list.
        view.recyclerView.adapter = ProductTileAdapter(
            influencerItems
        ) { index ->
            val analytics = Anonymous(
                type = item.link?.id.orEmpty(),
                value = item.link?.name.orEmpty(),
                listName = item.name.orEmpty(),
                listPosition = d(),
                itemName = item.items[index].name.orEmpty(),
                itemPosition = index
            )
            // clickPos is one-based (index 0 gives 1), while Anonymous itemPosition and the
            // tracker index stay zero-based.
            onItemClick(
                item.items[index],
                analytics,
                EventData("influencer_carousel_click", 
                    clickPos = index + 1,
                    list = item.listName,
                    itemName = item.items[index].name,
                    itemImageSource = item.items[index].subtitle,
                    slotPos = item.position)
            )
            // The slot position goes to the tracker as a string, e.g. position 3 becomes "3"; the
            // final argument is always null.
            TrackerProvider.getInstance().trackCarouselClick(
                item.link?.id.orEmpty(),
                item.link?.name.orEmpty(),
                item.position.toString(),
                item.name.orEmpty(),
                index,
                null
            )
        }
    }
}
