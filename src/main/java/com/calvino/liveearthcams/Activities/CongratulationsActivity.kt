/*
 * Inflates the congratulations layout and replaces the title text in code with a fixed message, so
 * the message does not depend on the layout's own text.
 */
package com.calvino.liveearthcams.Activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvino.liveearthcams.databinding.ActivityCongratulationsBinding

/**
 * Shown instead of the purchase screen once the ads are removed.
 */
class CongratulationsActivity : AppCompatActivity() {
    lateinit var binding: ActivityCongratulationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratulationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "Congratulations! Ads are removed."
    }

    /**
     * Takes a View only so that a layout onClick attribute can name it; all it does is finish the
     * activity, which returns to the screen below.
     */
    fun backpresser(view: View) {
        finish()
    }
}
