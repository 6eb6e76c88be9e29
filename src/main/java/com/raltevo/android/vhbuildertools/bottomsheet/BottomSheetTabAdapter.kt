/*
 * Serves pages from listOfPages by position: e inflates a page's layout, runs its setup lambda on
 * it, adds it to the container and returns that view as the page's key; a removes the view again,
 * f matches a view to a key by identity, c gives the page count and d gives titles.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.s8.a

class BottomSheetTabAdapter(
    private val mContext: Context,
    private val listOfPages: List<BottomSheetTabPageObject>
) : a() {
    override fun c(): Int {
        return listOfPages.size
    }

    override fun e(collection: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(mContext) // Create layout inflater
        // attachToRoot is false so that the addView call below attaches the page exactly once; the
        // cast throws if the layout's root is not a ViewGroup.
        val layout = layoutInflater.inflate(
            listOfPages[position].getResourceId(),
            collection,
            false
        ) as ViewGroup
        listOfPages[position].getViewSetup().invoke(layout) // Setup lambda
        collection.addView(layout)
        return layout
    }

    override fun a(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun d(position: Int): CharSequence {
        return listOfPages[position].getTitle()
    }

    override fun f(`object`: Any, view: View): Boolean {
        return view === `object`
    }
}
