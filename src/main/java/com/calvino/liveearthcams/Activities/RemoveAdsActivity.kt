/*
 * Shows the prices of six ad-removal products and starts a purchase when one is tapped. onCreate
 * asks RxBilling for the details of the six SKU ids and keeps the result in skList while a
 * progress dialog is shown. A fixed 7000 ms later, updateui copies each product's price into its
 * text view and closes the dialog. Taps go to CustomApplication.billingHelper.purchase with the
 * matching SKU id, and each resume checks whether ads should still be shown.
 */
package com.calvino.liveearthcams.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.SkuDetails
import com.calvino.liveearthcams.CustomApplication
import com.calvino.liveearthcams.InAppDetails.RxBilling
import com.calvino.liveearthcams.R
import com.calvino.liveearthcams.databinding.ActivityRemoveAdsBinding

class RemoveAdsActivity : AppCompatActivity() {
    lateinit var binding: ActivityRemoveAdsBinding
    var tvprice: TextView? = null
    var tvprice2: TextView? = null
    var tvprice3: TextView? = null
    var tvprice4: TextView? = null
    var tvprice5: TextView? = null
    var tvprice6: TextView? = null

    /**
     * SKU ids compared against SkuDetails.sku in updateui and passed to purchase; the constant
     * names don't match the id text, e.g. day_15 holds "removeads_10days".
     */
    val day = "removeads_oneday"
    val day_3 = "removeads_3day"
    val day_15 = "removeads_10days"
    val day_30 = "removeads_30days"
    val months = "removeads_6months"
    val forever = "removeads_lifetime"

    var isloopCompleted = false
    var progressDialog: ProgressDialog? = null
    /**
     * Holds at most one inner list, since the subscriber replaces it with listOf(t) each time
     * details arrive; if nothing arrives before updateui runs, it stays empty and no price is set.
     */
    var skList: List<List<SkuDetails>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tvprice = findViewById(R.id.tvprice)
        tvprice2 = findViewById(R.id.tvprice2)
        tvprice3 = findViewById(R.id.tvprice3)
        tvprice4 = findViewById(R.id.tvprice4)
        tvprice5 = findViewById(R.id.tvprice5)
        tvprice6 = findViewById(R.id.tvprice6)
        val skuList = java.util.ArrayList<String>()


        // Same ids as the constants above, in the same order.
        skuList.add("removeads_oneday")
        skuList.add("removeads_3day")
        skuList.add("removeads_10days")
        skuList.add("removeads_30days")
        skuList.add("removeads_6months")
        skuList.add("removeads_lifetime")


        // set(this) is called before getSkuDetails, which is chained on the returned instance.
        val billing = RxBilling
            .getInstance()
            .set(this)
        progressDialog = ProgressDialog(this)

        progressDialog!!.setMessage("Loading...")
        progressDialog!!.show()
        // Only exceptions thrown synchronously by getSkuDetails or subscribe reach this catch.
        try {
            billing.getSkuDetails(skuList).subscribe { t ->
                skList = listOf(t)
                for (i in t) {
                    Log.d("InAppTest", skList.size.toString())

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each panel buys one product; constWeek buys day_15 and constTenDay buys day_30.
        binding.constOneDay.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, day)
        }
        binding.constThreeDay.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, day_3)
        }
        binding.constWeek.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, day_15)
        }
        binding.constTenDay.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, day_30)
        }
        binding.constMonth.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, months)
        }
        binding.constLifeTime.setOnClickListener {
            CustomApplication.billingHelper.purchase(this, forever)
        }
        // Give the SKU query time to finish before showing prices
        Handler(Looper.getMainLooper())
            .postDelayed(Runnable {
                // Runs on the main thread whether or not the query has answered, and the dialog is
                // closed only here.
                updateui()
                Log.d("contentProvider", skList.size.toString())



            }, 7000)
    }

    /**
     * Walks every SkuDetails in skList and writes its price into the binding text view for its SKU
     * id; ids not among the six are ignored. Any exception is swallowed so the dialog is still
     * cancelled below.
     */
    private fun updateui() {
        try {
            for (it in skList) {
                for (item in it) {
                    Log.d("InAppTest", item.sku)
                    if (item.sku == day) {
                        binding.tvprice.text = "${item.price}"
                    } else if (item.sku == day_3) {
                        binding.tvprice2.text = "${item.price}"
                    } else if (item.sku == day_15) {
                        binding.tvprice3.text = "${item.price}"
                    } else if (item.sku == day_30) {
                        binding.tvprice4.text = "${item.price}"
                    } else if (item.sku == months) {
                        binding.tvprice5.text = "${item.price}"
                    } else if (item.sku == forever) {
                        binding.tvprice6.text = "${item.price}"
                    }
                }
            }

        } catch (e: Exception) {
        }
        progressDialog!!.cancel();

    }


    /**
     * The View parameter lets a layout's android:onClick attribute name this method.
     */
    fun backpresser(view: View) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so whenever shouldShowAds returns false this
        // screen is replaced by CongratulationsActivity.
        if (!CustomApplication.billingHelper.shouldShowAds()) {
            startActivity(Intent(this, CongratulationsActivity::class.java))
            finish()
        }
    }
}
