package com.raltevo.android.vhbuildertools.deliveryoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfoNetworkObject
import uk.co.ralvavio.nbrownapp.R

/**
 * The delivery methods of the product page's delivery sheet (bagui.DeliveryMethodsBinder fills
 * [methods]): one row per method with its title, subtitle and price; an empty subtitle or price is
 * hidden.
 */
class DeliveryMethodAdapter(
    private val context: Context,
    private val methods: List<DeliveryInfoNetworkObject>
) : RecyclerView.Adapter<DeliveryMethodAdapter.MethodViewHolder>() {

    /** A method row: its three texts. */
    class MethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.delivery_method_title)
        val subtitle: TextView = view.findViewById(R.id.delivery_method_subtitle)
        val price: TextView = view.findViewById(R.id.delivery_method_price)
    }

    override fun getItemCount(): Int = methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder =
        MethodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery_method, parent, false))

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val method = methods[position]
        holder.title.text = method.deliveryTitle.orEmpty()
        bindOptional(holder.subtitle, method.subtitle)
        bindOptional(holder.price, method.price)
    }

    private fun bindOptional(view: TextView, text: String?) {
        view.text = text.orEmpty()
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
