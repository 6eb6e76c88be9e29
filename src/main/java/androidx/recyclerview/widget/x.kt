package androidx.recyclerview.widget

import android.view.View

/**
 * R8-renamed [RecyclerView.ViewHolder] as the decompiled adapters see it: `a_3` is `itemView`,
 * `d()` the binding-adapter position and `e()` the absolute-adapter position.
 */
open class x(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val a_3: View
        get() = itemView

    fun d(): Int = bindingAdapterPosition

    fun e(): Int = absoluteAdapterPosition
}
