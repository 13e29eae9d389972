/*
 * Shows a list of Category items in a RecyclerView, inflating item_category for each row and
 * filling in its image and name. A tap on the row's container is passed to the MyInterface
 * callback with the position and the item. The adapter keeps the list reference it was given, so
 * that list must be non-null before the RecyclerView asks for a count or binds a row.
 */
package com.calvino.liveearthcams.Activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.models.Category

class catgAdapter(
    context: Context,
    categories: ArrayList<Category>?,
    myinterface: MyInterface
) :
    RecyclerView.Adapter<catgAdapter.ViewHolder>() {
    var context: Context
    var categories: ArrayList<Category>?
    private var myinterface: MyInterface


    init {
        this.context = context
        this.categories = categories
        this.myinterface = myinterface
    }




    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_category, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Throws if categories is null. The same holds in getItemCount.
        val item = categories!!.get(position)
        viewHolder.consItem.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                // Position and item are captured when the row is bound, so the callback reports
                // the values from that bind.
                myinterface.itemClickCatg(position, item)
            }
        })

        // item.img is used as a drawable resource id.
        viewHolder.imgCatg.setImageResource(item.img)
        viewHolder.tvName.setText(item.name)
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var consItem: ConstraintLayout
        var imgCatg: ShapeableImageView


        /**
         * Views are looked up once per holder, so each rebind reuses them.
         */
        init {
            tvName = itemView.findViewById(R.id.tvName)
            consItem = itemView.findViewById(R.id.consItem)
            imgCatg = itemView.findViewById(R.id.imgCatg)

        }
    }

    interface MyInterface {
        fun itemClickCatg(adapterPosition: Int, category: Category?)
    }


}
