package androidx.recyclerview.widget

import android.view.ViewGroup

/**
 * R8-renamed [RecyclerView.Adapter]. Subclasses override the short names, which the real
 * callbacks forward to: `a` getItemCount, `c` getItemViewType, `f` onBindViewHolder,
 * `g` onCreateViewHolder (the parent is always the RecyclerView), `h`/`i` view attached to /
 * detached from the window. `e` is notifyItemChanged. A subclass may instead override the real
 * callbacks directly, in which case the short names are never called.
 */
abstract class m<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    open fun a(): Int = throw UnsupportedOperationException("${javaClass.name} overrides neither a() nor getItemCount()")

    open fun c(position: Int): Int = 0

    open fun f(holder: VH, position: Int): Unit =
        throw UnsupportedOperationException("${javaClass.name} overrides neither f() nor onBindViewHolder()")

    open fun g(parent: RecyclerView, viewType: Int): VH =
        throw UnsupportedOperationException("${javaClass.name} overrides neither g() nor onCreateViewHolder()")

    open fun h(holder: VH) {}

    open fun i(holder: VH) {}

    fun e(position: Int) = notifyItemChanged(position)

    override fun getItemCount(): Int = a()

    override fun getItemViewType(position: Int): Int = c(position)

    override fun onBindViewHolder(holder: VH, position: Int) = f(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = g(parent as RecyclerView, viewType)

    override fun onViewAttachedToWindow(holder: VH) = h(holder)

    override fun onViewDetachedFromWindow(holder: VH) = i(holder)
}
