/*
 * Opens the product image gallery on click, choosing the starting image by type: types 0 and 1
 * always start at the first image. Any other type starts at whatever image is fully visible in the
 * product recycler.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ImageGalleryClickListener(
    private val fragment: ProductDetailsFragment,
    private val imageStrings: List<String>,
    private val type: Int
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.openGalleryAt(0, imageStrings)
            }
            
            1 -> {
                fragment.openGalleryAt(0, imageStrings)
            }
            
            else -> {
                val binding = fragment.binding
                val layoutManager = binding.productRecycler.layoutManager as LinearLayoutManager
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, and that
                // value is passed on unchanged.
                val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                fragment.openGalleryAt(index, imageStrings)
            }
        }
    }
}
