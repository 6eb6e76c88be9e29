/*
 * Shows a list of pages as one clickable text cell each, and reports a tap to the caller by
 * handing the cell's index to callback through ClickDispatcher with type code 0.
 */
package com.raltevo.android.vhbuildertools.accountpages

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.viewbinding.ParentPageCellBinding

class PageAdapter(
    val pages: List<PageItem>,
    val callback: (Int) -> Unit
) : m<BindingViewHolder>() {

    override fun a(): Int = pages.size

    override fun f(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ParentPageCellBinding
        binding.root.text = pages[position].title
        // Each bind installs a fresh dispatcher, so a recycled cell reports the position it was
        // most recently bound to.
        binding.root.setOnClickListener(ClickDispatcher(this, position, 0))
    }

    override fun g(parent: RecyclerView, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ParentPageCellBinding.inflate(inflater, parent)
        return BindingViewHolder(binding)
    }
}
