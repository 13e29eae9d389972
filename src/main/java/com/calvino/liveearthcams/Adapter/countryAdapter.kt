/*
 * Shows a list of Country objects in RecyclerView rows built from item_category, each with the
 * country name and a flag PNG that Picasso loads from a remote address built from the country
 * code. A tap on a row passes its position and Country to the MyInterface callback given to the
 * constructor. The countries list must be set before rows are counted or bound.
 */
package com.calvino.liveearthcams.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.models.Country

import java.util.Locale

class countryAdapter(
    var context: Context,
    var countries: ArrayList<Country>?,
    private var myinterface: MyInterface
) :
    RecyclerView.Adapter<countryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_category, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // countries must be non-null when rows are bound, and position must lie inside it.
        val item: Country = countries!![position]
        // The click reports the position and item captured when this row was bound.
        viewHolder.consItem.setOnClickListener {
            myinterface.itemClickCatg(position,item)
        }
        // The code is lowercased with Locale.ROOT so the file name does not depend on the device
        // language; code "DE" ends the URL with "/de.png".
        val url="https://flagpedia.net/data/flags/small/"+item.code.lowercase(Locale.ROOT)+".png"
        Picasso.get().load(url).into(viewHolder.imgCatg)
        viewHolder.tvName.text =  item.name.toString()
    }

    override fun getItemCount(): Int {
        // This throws if countries is null, so an empty list, not null, is needed to show no rows.
        return countries!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvName : TextView 
        var consItem : ConstraintLayout 
        var imgCatg : ImageView


        init {
            tvName = itemView.findViewById(R.id.tvName)
            consItem = itemView.findViewById(R.id.consItem)
            imgCatg = itemView.findViewById(R.id.imgCatg)
        }

    }


    interface MyInterface {
        fun itemClickCatg(adapterPosition: Int, country: Country)
    }
}
