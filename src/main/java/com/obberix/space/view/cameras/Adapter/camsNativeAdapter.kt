/*
 * Shows a scrolling list that mixes camera cards with native ad slots, where each element of
 * mcategory is either the string "Ads" or a CameraInfo. getItemViewType marks "Ads" elements with
 * type -1, onCreateViewHolder turns that type into an ad holder and any other type into a camera
 * card, and onBindViewHolder fills whichever holder it gets. Loaded native ads are kept apart in
 * nativeAds and matched to ad slots by fixed list positions. Tapping a card reports its position
 * and CameraInfo through MyInterface, and both setters redraw the whole list.
 */
package com.obberix.space.view.cameras.Adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.online.capital.tech.lifehacks.advertising.SetNativeAdsViews
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.models.CameraInfo

/**
 * context is cast to Activity whenever an ad is shown, so the adapter expects an Activity here.
 */
class camsNativeAdapter(
    var context: Context,
    private var mcategory: ArrayList<Any>,
    var myInterface: MyInterface,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ad at index i goes to the ad slot at list position 3 + 7 * i. The list stays empty until
     * setAdsList2 is called.
     */
    var nativeAds: ArrayList<UnifiedNativeAd> = arrayListOf()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, listPosition: Int) {

        if (getItemViewType(listPosition) != -1) {
            // Every element that is not "Ads" is cast to CameraInfo here, before the try block.
            val camera = mcategory.get(listPosition) as CameraInfo
            try {
                (viewHolder as NewsHolder).bindNews(camera, listPosition, myInterface)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val adHolder = viewHolder as AdMobTypeViewHolderNew

            if (mcategory.get(listPosition) == "Ads") {
                adHolder.message.text =
                    "Add Will Be Load Here..."
                Log.d("NativeList", "  ${listPosition}")
                // A recycled holder drops its earlier ad and shows the placeholder until an ad for
                // this slot is attached below.
                adHolder.admobNative.removeAllViews()
                adHolder.message.visibility = View.VISIBLE

                // Each ad slot position shows the loaded native ad with the matching index, if there is one
                when (listPosition) {
                    // Only positions 3, 10, 17, 24 and 31 (seven apart) can get an ad. For
                    // example, an "Ads" element at position 10 with just one loaded ad keeps the
                    // placeholder, and so does an "Ads" element at position 5 however many ads are
                    // loaded.
                    3 ->
                        if (nativeAds.size >= 1) {
                            val unifiedNativeAd: UnifiedNativeAd = nativeAds[0]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative, unifiedNativeAd
                            )
                            // The placeholder text is hidden only after an ad view has been put in
                            // the container.
                            adHolder.message.visibility = View.GONE
                        }
                    10 ->
                        if (nativeAds.size >= 2) {
                            val unifiedNativeAd: UnifiedNativeAd = nativeAds[1]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative, unifiedNativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    17 ->
                        if (nativeAds.size >= 3) {
                            val unifiedNativeAd: UnifiedNativeAd = nativeAds[2]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative, unifiedNativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    24 ->
                        if (nativeAds.size >= 4) {
                            val unifiedNativeAd: UnifiedNativeAd = nativeAds[3]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative, unifiedNativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    31 ->
                        if (nativeAds.size >= 5) {
                            val unifiedNativeAd: UnifiedNativeAd = nativeAds[4]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative, unifiedNativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only -1 gets the ad layout. Every other type, which is a list position, gets a camera
        // card.
        return when (viewType) {
            -1 -> {
                val adView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ads_native_mediation2, parent, false)
                AdMobTypeViewHolderNew(adView)
            }
            else -> {
                val cardview = LayoutInflater.from(parent.context).inflate(R.layout.item_main, parent, false)
                return NewsHolder(cardview)
            }

        }
    }

    override fun getItemCount(): Int {
        return mcategory!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Because equality is checked against the "Ads" string, CameraInfo elements always take
        // the else branch.
        return if (mcategory!!.get(position) == "Ads"
        ) {
            -1
        } else {
            // Returning the position gives each camera row its own view type. RecyclerView then
            // pools holders per position, and onCreateViewHolder still builds a NewsHolder for any
            // value other than -1.
            position
        }
    }

    /**
     * Called when a camera card is tapped, with the position the card had when it was last bound.
     */
    interface MyInterface {
        fun itemClick(adapterPosition: Int, item: CameraInfo)
    }

    /**
     * The views are looked up once in init and reused each time this holder is bound again.
     */
    inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var viewHolder: View = v
        lateinit var consItem:  ConstraintLayout
        lateinit var imgItem: ShapeableImageView
        lateinit var tevCamTitle: TextView
        lateinit var tevLocation: TextView

        init {
            consItem = v.findViewById(R.id.consItem)
            imgItem = viewHolder.findViewById(R.id.imgItem)
            tevCamTitle = viewHolder.findViewById(R.id.tevCamTitle)
            tevLocation = viewHolder.findViewById(R.id.tevLocation)
        }

        fun bindNews(
            item: CameraInfo,
            position: Int,
            downloadedInterface: camsNativeAdapter.MyInterface
        ) {
            // Picasso loads the image asynchronously, and the card's text is set before the image
            // arrives.
            val picassoRequest: RequestCreator = Picasso.get().load(item.imageUrl)
            picassoRequest!!.into(imgItem)
            tevCamTitle.setText(item.name.toString())
            tevLocation.setText(item.country.toString())
            // Each bind replaces the listener, so a tap reports the item and position from the
            // latest bind and uses the adapter's myInterface.
            consItem.setOnClickListener {
                myInterface.itemClick(position, item)
            }
        }



    }

    /**
     * This holder pairs the container that receives the native ad view with the placeholder text
     * shown while no ad is attached.
     */
    inner class AdMobTypeViewHolderNew(view: View) :
        RecyclerView.ViewHolder(view) {
        var admobNative: FrameLayout
        var message: TextView

        init {
            admobNative = view.findViewById(R.id.admobNative)
            // The placeholder is looked up by the message id from the androidx.preference R class,
            // so the ad layout must use that id.
            message = view.findViewById<TextView>(androidx.preference.R.id.message)
        }
    }

    /**
     * The new list replaces the old one, and every row is bound again. Ad slots pick up ads
     * already held in nativeAds during that rebind.
     */
    fun setAdsList(arrayList: ArrayList<Any>) {
        mcategory = arrayList
        notifyDataSetChanged()
    }

    /**
     * The rebind sends the new ads to any "Ads" elements at positions 3, 10, 17, 24 and 31 of the
     * current list, so the two setters can be called in either order.
     */
    fun setAdsList2(arrayList: ArrayList<UnifiedNativeAd>) {
        nativeAds = arrayList
        notifyDataSetChanged()
    }
}
