/*
 * Holds one menu row's PageCellBinding so the adapter can fill it.
 */
package com.raltevo.android.vhbuildertools.account

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PageCellBinding

class AccountMenuViewHolder(val binding: PageCellBinding): RecyclerView.ViewHolder(binding.rootView)
