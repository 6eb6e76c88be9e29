/*
 * Shows a list of CmsPageItem titles in PageCellBinding rows and reports each tap to the callback
 * with the whole list and the tapped position. Titles are drawn in black, except the entry whose
 * cmsPage.path is "/loyalty", which turns pink while the loyalty flag is on.
 */
package com.raltevo.android.vhbuildertools.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PageCellBinding
import com.raltevo.android.vhbuildertools.pagekeys.CmsPageItem
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.ColorRes

class AccountMenuAdapter(private val activity: Activity, val callback: (List<CmsPageItem>, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount() is 0 until this is replaced; no notify call is made here
     * when it changes.
     */
    var items: List<CmsPageItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccountMenuViewHolder(PageCellBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AccountMenuViewHolder

        items[position].also {
            holder.binding.pageTitleText.text = it.pageTitle
            val textColor = if (FeatureFlags.isLoyaltyEnabled() && it.cmsPage.path == "/loyalty") {
                ColorRes.perks_pink
            } else {
                ColorRes.nb_black
            }
            holder.binding.pageTitleText.setTextColor(activity.getColor(textColor))
        }

        holder.binding.rootView.apply {
            setOnClickListener {
                // position is the value captured at bind time, while items is read when the tap
                // happens.
                callback.invoke(items, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
