/*
 * Shows CameraInfo entries in RecyclerView rows built from item_main: a preview picture loaded by
 * Picasso from imageUrl, the camera name, and the country text. A tap on a row passes its bound
 * position and CameraInfo to the MyInterface callback given to the constructor. cams must be
 * non-null whenever the RecyclerView counts or binds rows.
 */
package com.calvino.liveearthcams.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.models.CameraInfo

class playerAdapter(
    var context: Context,

    var cams: ArrayList<CameraInfo>?,
    private var myinterface: MyInterface
) :
    RecyclerView.Adapter<playerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_main, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
     // cams must be non-null here, and getItemCount needs the same.
     val item: CameraInfo = cams!![position]
        viewHolder.consItem.setOnClickListener {
            myinterface.itemClickplayer(position,item)
        }
        // Picasso loads the preview asynchronously, so the picture can appear after the text below
        // is already set.
        Picasso.get().load(item.imageUrl).into(viewHolder.imgItem)

        viewHolder.tevCamTitle.text =  item.name.toString()
        // camerasViewModel fills country as "city, country", so this shows both, e.g. "Paris,
        // France".
        viewHolder.tevLocation.text =  item.country.toString()
    }

    override fun getItemCount(): Int {
        return cams!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lateinit field is assigned in init, so it is set before onBindViewHolder reads it.
         */
        lateinit var consItem : ConstraintLayout
        lateinit var imgItem : ShapeableImageView
        lateinit var tevCamTitle : TextView
        lateinit var tevLocation : TextView


        init {
            consItem = itemView.findViewById(R.id.consItem)
            imgItem = itemView.findViewById(R.id.imgItem)
            tevCamTitle = itemView.findViewById(R.id.tevCamTitle)
            tevLocation = itemView.findViewById(R.id.tevLocation)
        }

    }


    /**
     * Receives the tapped row's position and its CameraInfo.
     */
    interface MyInterface {
        fun itemClickplayer(adapterPosition: Int, cameraItem: CameraInfo)

    }
}
