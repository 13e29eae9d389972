/*
 * Feeds a RecyclerView from one mixed list in which CameraInfo entries become camera rows and the
 * string "Ads" marks native ad slots. getItemViewType maps each entry to a type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Ad slots at fixed
 * positions draw from a separate list of loaded ads. Both lists are swapped through the setters,
 * which redraw every row, so slots still showing the placeholder get their ad once it arrives.
 * Camera rows read and change favourites through the TranslationsProvider singleton and report
 * taps through MyInterface.
 */
package com.obberix.space.view.cameras.Adapter

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.util.Log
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
 * mcategory may hold only CameraInfo objects and the "Ads" string; any other entry fails the
 * CameraInfo cast in onBindViewHolder, which sits outside the try. Ad slots also need context to
 * be an Activity.
 */
class camsNativeAdapter2(var context: Context, private var mcategory: ArrayList<Any>, var myInterface:MyInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index order decides placement: index 0 goes to position 3, index 1 to 10, and so on every
     * seven rows up to index 4 at position 31.
     */
    var nativeAds: ArrayList<UnifiedNativeAd> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != -1) {
            // Only a failed holder cast or an error inside bindNews is caught and logged; this
            // cast is not covered.
            val camera = mcategory[position] as CameraInfo
            try {
                val itemHolder = holder as NewsHolder
                itemHolder.bindNews(camera, position,myInterface)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val adHolder = holder as AdMobTypeViewHolderNew
            // getItemViewType returns -1 only for "Ads" entries, so this holds for every row that
            // reaches this branch.
            if (mcategory.get(position) == "Ads") {
                adHolder.message.setText("Add Will Be Load Here...")
                Log.d("NativeList", "  " + position)
                // A recycled holder drops its earlier ad and shows the placeholder until an ad for
                // this slot is attached below.
                adHolder.admobNative.removeAllViews()
                adHolder.message.visibility = View.VISIBLE
                // Only these five positions can show an ad. Other "Ads" entries, and listed
                // positions whose ad is not loaded yet, keep the placeholder. For example, with
                // two ads loaded, position 10 shows nativeAds[1] while 17 stays on the message.
                when (position) {
                    3 -> {
                        if (nativeAds.size >= 1) {
                            val nativeAd = nativeAds[0]

                            // Show the next ad
                            adHolder.admobNative.removeAllViews()
                            // Casting context to Activity throws if the adapter was built with any
                            // other kind of Context.
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative,
                                nativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    10 -> {
                        if (nativeAds.size >= 2) {
                            val nativeAd = nativeAds[1]

                            // Show the next ad
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative,
                                nativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    17 -> {
                        if (nativeAds.size >= 3) {
                            val nativeAd = nativeAds[2]

                            // Show the next ad
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative,
                                nativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    24 -> {
                        if (nativeAds.size >= 4) {
                            val nativeAd = nativeAds[3]

                            // Show the next ad
                            adHolder.admobNative.removeAllViews()
                            SetNativeAdsViews.showNativeAdMob(
                                context as Activity,
                                adHolder.admobNative,
                                nativeAd
                            )
                            adHolder.message.visibility = View.GONE
                        }
                    }
                    31 -> if (nativeAds.size >= 5) {
                        val nativeAd = nativeAds[4]

                        // Show the next ad
                        adHolder.admobNative.removeAllViews()
                        SetNativeAdsViews.showNativeAdMob(
                            context as Activity,
                            adHolder.admobNative,
                            nativeAd
                        )
                        adHolder.message.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A viewType of -1 means an ad slot. Any other value is a camera row's own position, so every
     * camera row inflates item_cam.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType != -1) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cam, parent, false)
            holder = NewsHolder(v)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.ads_native_mediation2, parent, false)
            holder = AdMobTypeViewHolderNew(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mcategory.size
    }

    /**
     * Using the position as the type gives each camera row its own view type, so a camera holder
     * is only reused at the position it was made for. All ad slots share -1 and are recycled among
     * themselves.
     */
    override fun getItemViewType(position: Int): Int {

        return if (mcategory[position] == "Ads") {
            -1
        } else {
            position
        }
    }

    /**
     * The new list is kept by reference, and the full redraw rebinds every row against it.
     */
    fun setAdsList(arrayList: ArrayList<Any>) {
        mcategory = arrayList
        notifyDataSetChanged()
    }

    /**
     * Redrawing after the swap lets ad slots that were bound before their ads loaded pick them up.
     */
    fun setAdsList2(arrayList: ArrayList<UnifiedNativeAd>) {
        nativeAds = arrayList
        notifyDataSetChanged()
    }


    /**
     * Receives a tapped row's position and its camera.
     */
    interface MyInterface {
        fun itemClick(adapterPosition: Int, item: CameraInfo)
    }

    inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val viewHolder: View = v

        public var ConstItem: ConstraintLayout= viewHolder.findViewById(R.id.ConstItem)
        public var imgThumb: ShapeableImageView = viewHolder.findViewById(R.id.imgThumb)
        public var imgFlag: ShapeableImageView =viewHolder.findViewById(R.id.imgFlag)
        public var imgFav: ImageView =viewHolder.findViewById(R.id.imgFav)
        public var tvTitle: TextView =viewHolder.findViewById(R.id.tvTitle)
        public var tvLocation: TextView =viewHolder.findViewById(R.id.tvLocation)




        /**
         * The row tap reports i and item through the adapter's myInterface. The star image is
         * chosen from the stored favourites on every bind, and clearing the filter drops any tint
         * a reused holder kept from an earlier add.
         */
        fun bindNews(
            item: CameraInfo, i: Int, downloadedInterface: MyInterface
        ) {
            Picasso.get().load(item.imageUrl).into(imgThumb)
            tvTitle.text = item.name.toString()
            tvLocation.text = item.country.toString()
            ConstItem.setOnClickListener() {
                myInterface.itemClick(i, item)
            }
            if(check_fav(item))
            {
                imgFav.setImageResource(R.drawable.ic_favourite_colored)
            }
            else{
                imgFav.setImageResource(R.drawable.ic_not_favourite)
            }
            imgFav.clearColorFilter()
            // The flag image address is built by inserting the camera's country_code into a fixed
            // path.
            var flag_path="https://flagpedia.net/data/flags/small/${item.country_code}.png"
            Picasso.get().load(flag_path).into(imgFlag)
            imgFav.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Favourite state is read again from the store on each tap, not taken from the
                    // last bind.
                    if (check_fav(item))
                    {
                        // Removal runs as a background task, while adding below runs on the
                        // calling thread. In both cases the icon changes at once, without waiting
                        // for the store.
                        Delete_entry().execute(item)
                        imgFav.setImageResource(R.drawable.star_empty)
                        imgFav.clearColorFilter()
                    }
                    else
                    {
                        TranslationsProvider.getInstance().add_to_fav(item)
                        imgFav.setImageResource(R.drawable.star)
                        // The tint is applied only on this add path; removal and rebinding clear it.
                        imgFav.setColorFilter(
                            ContextCompat.getColor(context, R.color.colorPrimary),
                            PorterDuff.Mode.MULTIPLY
                        )
                    }
                }
            })
            }


        /**
         * Removes one favourite off the main thread. The camera is passed as the first execute
         * argument, and nothing extra happens on completion.
         */
        inner class Delete_entry :AsyncTask<Any,String,Void>(){

            override fun doInBackground(vararg params: Any?): Void? {

                var cam=params[0] as CameraInfo
                TranslationsProvider.getInstance().delete_fav(cam)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
            }
        }

        /**
         * Scans the whole favourites list for a matching id, with no early exit, so each call
         * costs the list's length. It runs on every bind and every star tap. An empty list returns
         * false.
         */
        fun check_fav(cam:CameraInfo):Boolean
        {
            var flag=false
            var list = TranslationsProvider.getInstance().get_fav()
            for (i in 0 until list.size)
            {
               if(list[i].id==cam.id)
               {
                 flag=true
               }
            }

            return flag
        }

    }

    /**
     * Holds the container a native ad is drawn into and the placeholder text shown until an ad is
     * attached.
     */
    inner class AdMobTypeViewHolderNew(view: View) : RecyclerView.ViewHolder(view) {
        var admobNative: FrameLayout
         var message: TextView

        init {
            admobNative = view.findViewById(R.id.admobNative)
            // The message id comes from the androidx.preference resource class, so
            // ads_native_mediation2 must contain a view with that id for this lookup to find it.
            message = view.findViewById(androidx.preference.R.id.message)
        }
    }
}
