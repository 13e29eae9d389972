/*
 * Shows onboarding once: tapping constNext stores onboarding_complete as true in my_preferences,
 * the file and key SplashActivity checks, then restarts SplashActivity and finishes.
 */
package com.calvino.liveearthcams.Activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.calvino.liveearthcams.databinding.ActivityOnboardingBinding

class onboardingActivity : AppCompatActivity() {

    lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //onboarding
        val preferences: SharedPreferences = getSharedPreferences("my_preferences", MODE_PRIVATE)

        binding.constNext.setOnClickListener {
            // Set a flag to indicate that the user has completed the onboarding process
            preferences.edit().putBoolean("onboarding_complete", true).apply()

            // apply writes to disk in the background but updates the in-memory value at once, so
            // the new SplashActivity reads true and continues instead of redirecting back here.
            val intent = Intent(applicationContext, SplashActivity::class.java)
            startActivity(intent)
            finish()
        }

    }
}
