package com.raltevo.android.vhbuildertools.beinspired

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import com.google.android.material.tabs.TabLayout
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredListItem
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.home.ShopTheLookState
import com.raltevo.android.vhbuildertools.sorting.VideoData
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView

// The shrunk and renamed names the Be Inspired tab's fragment and adapter call.

/** The home page's tab state (whether the tab strip shows), which the home page hands its binding. */
internal val HomeFragment.shopTheLookState: ShopTheLookState
    get() = checkNotNull(binding.viewModel) { "The home page's tab state is set in its onViewCreated" }

/** The list's differ, through which the fragment submits the rows. */
internal val BeInspiredAdapter.dif: RowSubmitter
    get() = RowSubmitter(this)

/** Submits rows to [adapter]'s differ; rows that are not Be Inspired rows are left out. */
internal class RowSubmitter(private val adapter: BeInspiredAdapter) {
    /** AsyncListDiffer.submitList(list, commitCallback). */
    fun b(rows: List<Any>, commitCallback: Runnable?) =
        adapter.differ.submitList(rows.filterIsInstance<BeInspiredListItem>(), commitCallback)
}

/** ViewHolder.itemView. */
internal val x.a: View
    get() = itemView

/** The holder's layout position (RecyclerView's mPosition, resolved as getLayoutPosition does). */
internal val x.c: Int
    get() = layoutPosition

/**
 * The holder's pre-layout position: not public in RecyclerView, so always NO_POSITION here, which
 * makes `if (g == -1) c else g` read [c], the layout position (what getLayoutPosition gives).
 */
internal val x.g: Int
    get() = RecyclerView.NO_POSITION

/** Whether the banner has a video to play. */
internal val VideoData.hasVideo: Boolean
    get() = !videoUrl.isNullOrEmpty()

/** Binds the banner's video ([VideoBannerViewHolder.bind]). */
internal fun VideoBannerViewHolder.bind2(video: VideoData) = bind(video)

/** LayoutManager.onSaveInstanceState. */
internal fun RecyclerView.LayoutManager.g0(): Parcelable? = onSaveInstanceState()

/** LayoutManager.onRestoreInstanceState. */
internal fun RecyclerView.LayoutManager.f0(state: Parcelable?) = onRestoreInstanceState(state)

/** LinearLayoutManager.findFirstVisibleItemPosition. */
internal fun LinearLayoutManager.N0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findLastVisibleItemPosition. */
internal fun LinearLayoutManager.P0(): Int = findLastVisibleItemPosition()

/** Adapter.getItemCount. */
internal fun RecyclerView.Adapter<*>.a(): Int = itemCount

/** TabLayout.getTabAt. */
internal fun TabLayout.g(index: Int): TabLayout.Tab? = getTabAt(index)

/** Tab.select. */
internal fun TabLayout.Tab.a() = select()

/** Sets the look picture's interaction listener. */
internal fun uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView.setBeInspiredImageInteractionListener(
    listener: com.raltevo.android.vhbuildertools.lookbook.BeInspiredImageInteractionListener?,
) {
    beInspiredImageInteractionListener = listener
}

/** Sets the carousel's product tap handler ([BeInspiredProductCarouselView.onProductClicked]). */
internal fun BeInspiredProductCarouselView.setOnProductClicked(handler: (ProductItem, Int) -> Unit) {
    onProductClicked = handler
}

/** Sets the carousel's wishlist heart handler ([BeInspiredProductCarouselView.onWishlistClicked]). */
internal fun BeInspiredProductCarouselView.setOnWishlistClicked(handler: (ProductItem, Int, ProductGridViewHolder) -> Boolean) {
    onWishlistClicked = handler
}

/** Shows [products] under [title] and [subtitle]: the carousel contract's [BeInspiredProductCarouselView.bindProducts]. */
internal fun BeInspiredProductCarouselView.bind(title: String?, subtitle: String?, products: List<ProductItem>) =
    bindProducts(title, subtitle, products)
