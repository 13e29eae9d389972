/*
 * Feeds a RecyclerView from one mixed list, where CameraInfo entries become camera rows and
 * entries equal to the string "Ads" become native ad slots. getItemViewType marks ad entries with
 * -1. onCreateViewHolder then inflates the matching layout, and onBindViewHolder either fills a
 * camera row or attaches one of the loaded UnifiedNativeAd objects to an ad slot. Both lists can
 * be replaced later through the two setters, and each setter redraws the whole list. Camera rows
 * report taps through MyInterface. Tapping the heart of a favourite asks for confirmation, removes
 * the row from the shown list and deletes the favourite in the background.
 */
package com.obberix.space.view.cameras.Adapter

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.online.capital.tech.lifehacks.advertising.SetNativeAdsViews
import com.squareup.picasso.Picasso
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.models.CameraInfo


class FavNativeAdapter(
    var context: Context,
    private var mcategory: ArrayList<Any>,
    var myInterface: MyInterface,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Loaded native ads, set through setAdsList2. Index 0 feeds the slot at position 3 and each
     * later index feeds the slot 7 positions further on. A slot whose index is not loaded yet
     * keeps the placeholder.
     */
    var nativeAds = ArrayList<UnifiedNativeAd>()

    /**
     * The branch follows getItemViewType, so rows and ad slots are told apart by the same "Ads"
     * test used when the holder was made. Showing an ad casts the context to Activity, so the
     * adapter must be built with an Activity context.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, listPosition: Int) {

        if (getItemViewType(listPosition) != -1) {
            // The cast to CameraInfo sits outside the try, so a non-"Ads" entry that is not a
            // CameraInfo throws here. Only failures in the holder cast and the bind are caught and
            // printed.
            val camera = mcategory[listPosition] as CameraInfo
            try {
                val newsHolder = viewHolder as NewsHolder
                newsHolder.bindNews(camera, listPosition, myInterface)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val adHolder = viewHolder as AdMobTypeViewHolderNew

            if (mcategory[listPosition] == "Ads") {
                adHolder.message.text = ("Add Will Be Load Here...")
                Log.d("NativeList", "  " + listPosition)
                // A recycled holder drops its earlier ad and shows the placeholder until an ad for
                // this slot is attached below.
                adHolder.admobNative.removeAllViews()
                adHolder.message.visibility = View.VISIBLE
                // Ad slots at positions 3, 10, 17, 24 and 31 show the loaded native ads in order
                when (listPosition) {
                    3 -> {
                        // Example: with two ads loaded, this slot shows nativeAds[0] and the slot
                        // at 10 shows nativeAds[1]. The slots at 17, 24 and 31 keep the
                        // placeholder until setAdsList2 supplies more.
                        if (nativeAds.size >= 1) {
                            val unifiedNativeAd = nativeAds[0]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                (context as Activity),
                                adHolder.admobNative, unifiedNativeAd)
                            // The placeholder is hidden only after the ad is attached, so it stays
                            // visible whenever the size check fails.
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    10 -> {
                        if (nativeAds.size >= 2) {
                            val unifiedNativeAd = nativeAds[1]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                (context as Activity),
                                adHolder.admobNative, unifiedNativeAd)
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    17 -> {
                        if (nativeAds.size >= 3) {
                            val unifiedNativeAd = nativeAds[2]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                (context as Activity),
                                adHolder.admobNative,unifiedNativeAd)
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    24 -> {
                        if (nativeAds.size >= 4) {
                            val unifiedNativeAd = nativeAds[3]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                (context as Activity),
                                adHolder.admobNative, unifiedNativeAd)
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    31 -> {
                        if (nativeAds.size >= 5) {
                            val unifiedNativeAd = nativeAds[4]
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                (context as Activity),
                                adHolder.admobNative, unifiedNativeAd)
                            adHolder.message.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Any view type other than -1 is a camera row, so all the per-position types from
     * getItemViewType inflate the same item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType != -1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_cam, parent, false)
            holder = NewsHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ads_native_mediation2, parent, false)
            holder = AdMobTypeViewHolderNew(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mcategory.size
    }

    /**
     * Returning the position gives each camera row its own view type. RecyclerView pools holders
     * by type, so a camera holder is reused only for its own position. All ad slots share type -1,
     * so their holders move between slots, which is why binding clears the ad frame first.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mcategory[position]
        return if (item == "Ads")
            -1
        else
            position
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so removals in showWarning act on
     * that same list.
     */
    fun setAdsList(arrayList: java.util.ArrayList<Any>) {
        mcategory = arrayList
        notifyDataSetChanged()
    }
    /**
     * Replaces the loaded ads and rebinds everything, so slots showing the placeholder pick up
     * their ad once the new list is long enough.
     */
    fun setAdsList2(arrayList: ArrayList<UnifiedNativeAd>) {
        nativeAds = arrayList
        notifyDataSetChanged()
    }

    /**
     * Holds the views of one camera row; as an inner class it uses the adapter's context, list and
     * callback directly.
     */
    inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val viewHolder: View
        var ConstItem: ConstraintLayout
        var imgThumb: ShapeableImageView
        var imgFlag: ShapeableImageView
        var imgFav: ImageView
        var tvTitle: TextView
        var tvLocation: TextView

        init {
            viewHolder = v
            ConstItem = viewHolder.findViewById(R.id.ConstItem)
            imgThumb = viewHolder.findViewById(R.id.imgThumb)
            imgFlag = viewHolder.findViewById(R.id.imgFlag)
            imgFav = viewHolder.findViewById(R.id.imgFav)
            tvTitle = viewHolder.findViewById(R.id.tvTitle)
            tvLocation = viewHolder.findViewById(R.id.tvLocation)
        }

        /**
         * The row tap always reports to the adapter's myInterface, with i being the position
         * captured at bind time.
         */
        fun bindNews(
            item: CameraInfo,
            i: Int,
            downloadedInterface:MyInterface ) {

            Picasso.get().load(item.imageUrl).into(imgThumb)
            tvTitle.text = item.name.toString()
            tvLocation.text = item.country.toString()

            ConstItem.setOnClickListener {
                myInterface.itemClick(i, item)
            }


            if (check_fav(item)) {
                imgFav.setImageResource(R.drawable.ic_favourite_colored)
            } else {
                imgFav.setImageResource(R.drawable.ic_not_favourite)
            }

            // The flag image address is built by inserting country_code into a fixed path.
            val code = item.country_code
            val uri = "https://flagpedia.net/data/flags/small/$code.png"
            Picasso.get().load(uri).into(imgFlag)

            // The heart tap acts only on a camera still found among the favourites; for any other
            // camera it does nothing.
            imgFav.setOnClickListener {
                if (check_fav(item)) {
                    showWarning(item)
                }
            }


        }

        /**
         * Scans the stored favourites, matches on id alone and stops at the first hit. The list is
         * fetched anew on each call, so a bind scans once and a heart tap scans again. A null cam
         * throws at the !! as soon as the favourites list is non-empty.
         */
        fun check_fav(cam: CameraInfo?):Boolean {
            var isAddedFav = false
            val list: ArrayList<CameraInfo> = TranslationsProvider.getInstance().get_fav()
            for(item in list){
                if(item.id==cam!!.id){
                    isAddedFav=true
                    break
                }
            }
            return isAddedFav
        }

        /**
         * "Yes" sits on the negative button and "No" on the positive one, so the removal runs from
         * the negative listener. An exception from show is swallowed, and no dialog appears.
         */
        fun showWarning(item: CameraInfo) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Remove from favourites?")
                .setNegativeButton("Yes"
                ) { dialog, id ->
                    dialog.cancel()
                    // The row goes from this list at once; the removal from the favourites runs
                    // on a background thread through Delete_entry.
                    mcategory.remove(item)
                    notifyDataSetChanged()
                    Delete_entry().execute(item)
                }
                .setPositiveButton("No"
                ) { dialog, id -> // User cancelled the dialog
                    dialog.cancel()
                }

            val alert = builder.create()
            try {
                alert.show()
            } catch (e: Exception) {
            }
        }


        /**
         * Calls delete_fav off the main thread for the single CameraInfo passed to execute.
         * Nothing runs afterwards, so the shown list is not reloaded from the favourites.
         */
        inner class Delete_entry : AsyncTask<Any, String, Void?>() {

            override fun doInBackground(vararg params: Any): Void? {
                val data: CameraInfo = params[0] as CameraInfo
                TranslationsProvider.getInstance().delete_fav(data)

                return null
            }


            override fun onPostExecute(result: Void?) {
            }
        }

    }
    /**
     * Callback through which the host learns which camera row was tapped and at what position.
     */
    interface MyInterface {
        fun itemClick(adapterPosition: Int, item: CameraInfo)
    }

    /**
     * admobNative receives the native ad view and message shows the placeholder. The message id
     * comes from the androidx.preference R class, so the ad layout must contain a view with that
     * id.
     */
    inner class AdMobTypeViewHolderNew(view: View) : RecyclerView.ViewHolder(view) {
        var admobNative: FrameLayout = view.findViewById(R.id.admobNative)
        var message: TextView = view.findViewById(androidx.preference.R.id.message)
    }
}
