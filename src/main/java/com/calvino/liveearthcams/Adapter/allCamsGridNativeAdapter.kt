/*
 * Feeds a RecyclerView from one mixed list in which entries equal to the string "Ads" become
 * native ad slots and CameraInfo entries become camera cards. getItemViewType picks the row type
 * from the list entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Native ads arrive later through setAdsList, and ad rows at positions 6, 13, 20 and 27 take
 * the loaded ads in that order, while other ad rows keep a placeholder. Camera cards pass taps to
 * myInterface and toggle favourites through the TranslationsProvider singleton, with removal
 * running on an AsyncTask.
 */
package com.calvino.liveearthcams.Adapter

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.imageview.ShapeableImageView
import com.online.capital.tech.lifehacks.advertising.SetNativeAdsViews
import com.squareup.picasso.Picasso
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.TranslationsProvider
import com.calvino.liveearthcams.models.CameraInfo

/**
 * categoriesList is read by position on every bind, so the order of its entries decides both each
 * row's type and which ad slot it is. context is cast to Activity whenever an ad is shown, so it
 * has to be an Activity.
 */
class allCamsGridNativeAdapter(
    var context: Context,
    var categoriesList: ArrayList<Any>,
    var fav: Boolean,
    var myinterface: myInterface
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so ad rows show only the placeholder until setAdsList supplies ads. Index i
     * serves the (i+1)th fixed ad position.
     */
    var nativeAds : ArrayList<UnifiedNativeAd> = ArrayList()


    companion object {
        // getItemViewType only ever returns these two codes.
        private const val TYPE_ADMOB = 0
        private const val TYPE_NEWS = 2
    }

    /**
     * Because getItemViewType yields only TYPE_ADMOB or TYPE_NEWS, any other code falls to the
     * else branch, which builds the same camera card as TYPE_NEWS.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_ADMOB -> {
                val v1 = LayoutInflater.from(parent.context).inflate(
                    R.layout.ads_native_mediation2,
                    parent,
                    false
                )
                holder = AdMobTypeViewHolder(v1)
            }
            TYPE_NEWS -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_all_cams,
                    parent,
                    false
                )
                holder = NewsHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_all_cams,
                    parent,
                    false
                )
                holder = NewsHolder(v)
            }
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, listPosition: Int) {

        // The type is recomputed from the list here, so the casts below hold only while the entry
        // at this position still matches the holder that was created for it.
        when (getItemViewType(listPosition)) {
            TYPE_ADMOB -> {
                val admobTypeViewHolder = viewHolder as AdMobTypeViewHolder

                // Repeats the type test, so an ad row whose entry is no longer "Ads" is left as it
                // was.
                if(categoriesList[listPosition] == "Ads"){
                    admobTypeViewHolder.message.text = "Ad Will be Laod Here..."
                    // A recycled holder drops its earlier ad and shows the placeholder until an ad
                    // for this slot is attached below.
                    admobTypeViewHolder.admobNative.removeAllViews()
                    admobTypeViewHolder.message.visibility = View.VISIBLE

                    // Ad rows at fixed positions get the loaded native ads in order
                    when(listPosition){
                        // With two ads loaded, rows 6 and 13 show nativeAds[0] and nativeAds[1].
                        // Rows 20 and 27 keep the placeholder because the size is below 3 and 4.
                        // An "Ads" entry at any other position, such as 34, never gets an ad.
                        6 ->{
                            if(nativeAds.size >=1){
                                val adMob = nativeAds[0]
                                // Cleared again right before attaching, so the frame holds only
                                // this ad's view.
                                admobTypeViewHolder.admobNative.removeAllViews()
                                SetNativeAdsViews.showNativeAdMob(
                                    context as Activity,
                                    admobTypeViewHolder.admobNative,
                                    adMob
                                )
                                admobTypeViewHolder.message.visibility = View.GONE
                            }
                        }
                        13 ->{
                            if(nativeAds.size >=2){
                                val adMob = nativeAds[1]
                                admobTypeViewHolder.admobNative.removeAllViews()
                                SetNativeAdsViews.showNativeAdMob(
                                    context as Activity,
                                    admobTypeViewHolder.admobNative,
                                    adMob
                                )
                                admobTypeViewHolder.message.visibility = View.GONE
                            }
                        }
                        20 ->{
                            if(nativeAds.size >=3){
                                val adMob = nativeAds[2]
                                admobTypeViewHolder.admobNative.removeAllViews()
                                SetNativeAdsViews.showNativeAdMob(
                                    context as Activity,
                                    admobTypeViewHolder.admobNative,
                                    adMob
                                )
                                admobTypeViewHolder.message.visibility = View.GONE
                            }

                        }
                        27 ->{
                            if(nativeAds.size >=4){
                                val adMob = nativeAds[3]
                                admobTypeViewHolder.admobNative.removeAllViews()
                                SetNativeAdsViews.showNativeAdMob(
                                    context as Activity,
                                    admobTypeViewHolder.admobNative,
                                    adMob
                                )
                                admobTypeViewHolder.message.visibility = View.GONE
                            }

                        }
                    }


                }

            }
            TYPE_NEWS -> {
                // If the entry is not a CameraInfo, the cast throws. The stack trace is printed
                // and the row keeps whatever the recycled holder showed before.
                try {
                    val holder = viewHolder as NewsHolder
                    holder.bindNews(
                        (categoriesList[listPosition] as CameraInfo),
                        listPosition,
                        myinterface
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }


    override fun getItemViewType(position: Int): Int {
        // Uses equals against the string "Ads", so any other object, a CameraInfo included, gives
        // a camera row.
        return if (categoriesList[position] == "Ads") {
            TYPE_ADMOB
        } else {
            TYPE_NEWS
        }
    }


    /**
     * Keeps the passed list itself rather than a copy. notifyDataSetChanged then rebinds every
     * row, so each fixed ad slot picks up its ad as soon as the list is long enough.
     */
    fun setAdsList(arrayList: ArrayList<UnifiedNativeAd>){
        this.nativeAds = arrayList
        notifyDataSetChanged()
    }

    class AdMobTypeViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var admobNative: FrameLayout = v.findViewById(R.id.admobNative)
        var message: TextView = v.findViewById(R.id.message)
    }

    /**
     * Inner so it can reach the adapter's context for the favourite tint colour.
     */
    inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var viewHolder: View = v
        var j = 0
        var imgThumb: ShapeableImageView = v.findViewById(R.id.imgThumb)
        var ConstItem: ConstraintLayout = viewHolder.findViewById(R.id.ConstItem)

        var imgFlag: ImageView = viewHolder.findViewById(R.id.imgFlag)
        var tvTitle: TextView = viewHolder.findViewById(R.id.tvTitle)
        var tvLocation: TextView = viewHolder.findViewById(R.id.tvLocation)
        var imgFav: ImageView = viewHolder.findViewById(R.id.imgFav)

        fun bindNews(item: CameraInfo, position: Int, myhandler: myInterface) {
            // Picasso loads the thumbnail asynchronously into imgThumb.
            val builder = Picasso.get().load(item.imageUrl)
            builder.into(imgThumb)
            // Favourite state is read again on every bind because holders are reused for different
            // cameras.
            imgFav.setImageResource(if (check_fav(item)) R.drawable.ic_favourite_colored else R.drawable.ic_not_favourite)
            imgFav.clearColorFilter()

            // The flag image path is the item's country_code with .png appended under a fixed
            // small-flag directory.
            val flagUrl = "https://flagpedia.net/data/flags/small/" + item.country_code + ".png"
            val builder2 = Picasso.get().load(flagUrl)
            builder2.into(imgFlag)

            tvTitle.text = item.name.toString()
            tvLocation.text = item.country.toString()

            // The thumbnail and the whole card both report the position captured at bind time,
            // together with the item.
            imgThumb.setOnClickListener {
                myhandler.itemClick(position, item)
            }
            ConstItem.setOnClickListener {
                myhandler.itemClick(position, item)
            }
            // Checks the stored favourites at tap time rather than trusting the icon from bind, so
            // repeated taps alternate between add and remove. Removal runs in a background task
            // while adding is called directly on the main thread, and the icon changes at once
            // without waiting for either.
            imgFav.setOnClickListener {
                if (check_fav(item)) {
                    Delete_entry().execute(item)
                    imgFav.setImageResource(R.drawable.star_empty)
                    imgFav.clearColorFilter()
                } else {
                    TranslationsProvider.getInstance().add_to_fav(item)
                    imgFav.setImageResource(R.drawable.star)
                    imgFav.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }

        /**
         * Scans every stored favourite by id and does not stop at the first match. With a
         * non-empty favourites list, a null cam throws at the !!.
         */
        fun check_fav(cam: CameraInfo?): Boolean {
            var isExist = false
            var fav_cams = TranslationsProvider.getInstance().get_fav()
            for (camInfo in fav_cams) {
                if (camInfo.id == cam!!.id) {
                    isExist = true
                }
            }
            return isExist
        }

        /**
         * Runs delete_fav off the main thread on the camera passed as execute's first argument.
         * onPostExecute is empty, so no UI update follows the deletion.
         */
        inner class Delete_entry : AsyncTask<Any?, String?, Void?>() {
            override fun onPostExecute(result: Void?) {}
            override fun doInBackground(vararg params: Any?): Void? {
                val camera = params[0] as CameraInfo
                TranslationsProvider.getInstance().delete_fav(camera)
                return null
            }
        }
    }

    /**
     * Implemented by the host screen. Of its two methods, this adapter calls only itemClick.
     */
    interface myInterface {
        fun itemClick(adapterPosition: Int, item: CameraInfo)
        fun favClick(adapterPosition: Int, item: CameraInfo)
    }

}
