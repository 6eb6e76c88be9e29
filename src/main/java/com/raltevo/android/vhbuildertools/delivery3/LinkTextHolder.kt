/*
 * ViewHolder for the link row; ClickableLinkSpan reads its styling context through this binding's
 * root.
 */
package com.raltevo.android.vhbuildertools.delivery3

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryDetailsLinkBinding

internal class LinkTextHolder(
    internal val binding: DeliveryDetailsLinkBinding
) : RecyclerView.ViewHolder(binding.root)
