/*
 * Turns a list of LoyaltyObject items into RecyclerView rows. Each item's content type gives its
 * view type, onCreateViewHolder builds the matching LoyaltyViewHolder, and onBindViewHolder passes
 * the item to that holder's bind. The four constructor callbacks go only to the holders or custom
 * views that use them: the action button, the welcome message, the need-a-hand carousel and the
 * Antavo object.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.imageloading.ActionButtonViewHolder
import com.raltevo.android.vhbuildertools.imageloading.AntavoObjectViewHolder
import com.raltevo.android.vhbuildertools.imageloading.CarouselViewHolder
import com.raltevo.android.vhbuildertools.imageloading.CarouselViewHolder2
import com.raltevo.android.vhbuildertools.imageloading.DetailViewHolder
import com.raltevo.android.vhbuildertools.imageloading.HeaderTextViewHolder
import com.raltevo.android.vhbuildertools.imageloading.ImageViewHolder
import com.raltevo.android.vhbuildertools.imageloading.LogoViewHolder
import com.raltevo.android.vhbuildertools.imageloading.LoyaltyViewHolder
import com.raltevo.android.vhbuildertools.imageloading.OptOutMessageViewHolder
import com.raltevo.android.vhbuildertools.imageloading.TitleTextViewHolder
import com.raltevo.android.vhbuildertools.imageloading.WelcomeInfoBoxViewHolder
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.AntavoObjectBinding
import com.raltevo.android.vhbuildertools.viewbinding.CallToActionBinding
import com.raltevo.android.vhbuildertools.viewbinding.CarouselBinding
import com.raltevo.android.vhbuildertools.viewbinding.ImageBinding
import com.raltevo.android.vhbuildertools.viewbinding.LogoBinding
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyDetailBinding
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.MessageBinding
import com.raltevo.android.vhbuildertools.viewbinding.TextBinding
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyImageCarouselView
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyNeedAHandCarouselView

class LoyaltyObjectAdapter(
    val onUrlClick: (url: String) -> Unit,
    val onWelcomeToPerksClosed: () -> Unit,
    val needAHandCarouselClickHandler: NeedAHandClickHandler,
    val onAntavoObjectClicked: (LoyaltyObject) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter of the change, so the caller must trigger a
     * refresh.
     */
    var items: List<LoyaltyObject> = emptyList()

    // Get the size of the dataset
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val loyaltyObject: LoyaltyObject = items.get(position)
        // Items with the same content type share one view type, so RecyclerView may reuse their
        // holders for each other; an unmatched value falls back to bold text when the holder is
        // created.
        return loyaltyObject.contentType.viewType
    }

    // Called by RecyclerView to display the item at the specified position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val loyaltyObject: LoyaltyObject = items.get(position)

        (holder as LoyaltyViewHolder).bind(loyaltyObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createLoyaltyViewHolder(parent, viewType)
    }

    // Creates the ViewHolder for the given view type; unknown types fall back to bold text
    fun createLoyaltyViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == ContentType.BOLD_TEXT.viewType) {
            // Each cast of parent to RecyclerView throws if the adapter is attached to any other
            // ViewGroup.
            val binding = LoyaltyTitleBinding.inflate(inflater, parent as RecyclerView)
            HeaderTextViewHolder(binding)
        } else if (viewType == ContentType.TEXT.viewType) {
            val binding = TextBinding.inflate(inflater, parent as RecyclerView)
            TitleTextViewHolder(binding)
        } else if (viewType == ContentType.LOGO.viewType) {
            val binding = LogoBinding.inflate(inflater, parent as RecyclerView)
            LogoViewHolder(binding)
        } else if (viewType == ContentType.IMAGE.viewType) {
            val binding = ImageBinding.inflate(inflater, parent as RecyclerView)
            ImageViewHolder(binding)
        } else if (viewType == ContentType.DETAIL.viewType) {
            val binding = LoyaltyDetailBinding.inflate(inflater, parent as RecyclerView)
            DetailViewHolder(binding)
        } else if (viewType == ContentType.ACTION_BUTTON.viewType) {
            // Unlike the other rows, this layout is inflated by id without attaching to the parent
            // and then bound.
            val itemView = inflater.inflate(LayoutIds.item_cta_btn, parent as RecyclerView, false)
            val binding = CallToActionBinding.bind(itemView)
            ActionButtonViewHolder(binding, onUrlClick)
        } else if (viewType == ContentType.CAROUSEL.viewType) {
            // Both carousel rows build their views in code from the parent's context instead of
            // inflating a layout.
            val carousel = LoyaltyImageCarouselView(parent.context)
            val binding = CarouselBinding.bind(carousel)
            CarouselViewHolder(binding)
        } else if (viewType == ContentType.WELCOME_MESSAGE.viewType) {
            val binding = MessageBinding.inflate(inflater, parent as RecyclerView)
            // The welcome and opt-out rows share the message layout, but only the welcome holder
            // gets the close callback.
            WelcomeInfoBoxViewHolder(binding, onWelcomeToPerksClosed)
        } else if (viewType == ContentType.OPT_OUT_MESSAGE.viewType) {
            val binding = MessageBinding.inflate(inflater, parent as RecyclerView)
            OptOutMessageViewHolder(binding)
        } else if (viewType == ContentType.NEED_A_HAND_CAROUSEL.viewType) {
            // The click handler is fixed when the view is built, so every need-a-hand carousel
            // holder uses the same handler.
            val carousel = LoyaltyNeedAHandCarouselView(parent.context, clickHandler = needAHandCarouselClickHandler)
            CarouselViewHolder2(carousel)
        } else if (viewType == ContentType.ANTAVO_OBJECT.viewType) {
            val binding = AntavoObjectBinding.inflate(inflater, parent as RecyclerView)
            AntavoObjectViewHolder(binding, onAntavoObjectClicked)
        } else {
            Logger3.d("Unexpected view type for LoyaltyObject")
            // Retries with BOLD_TEXT, which the first branch matches, so the recursion stops after
            // one step; for example, an unknown type 999 logs once and yields a
            // HeaderTextViewHolder.
            createLoyaltyViewHolder(parent, ContentType.BOLD_TEXT.viewType)
        }
    }
}
