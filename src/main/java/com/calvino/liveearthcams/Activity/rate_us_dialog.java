/*
 * Hides the action button until the first rating change, then shows it with a label that follows
 * the current rating. One click either opens the store page or the feedback screen, and the
 * activity finishes in both cases.
 */
package com.calvino.liveearthcams.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvino.liveearthcams.databinding.RateUsBinding;
import com.calvino.liveearthcams.dialogg;

/**
 * Rating prompt: more than 3 stars leads to the store page, fewer to the feedback screen.
 */
public class rate_us_dialog extends AppCompatActivity {
    RateUsBinding binding;
    /**
     * Stays 0 until the listener sets it. The button is hidden until then.
     */
    float rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RateUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.playstore.setVisibility(View.GONE);
        binding.simpleRatingBar.setOnRatingChangeListener((bar, rating, fromUser) -> {
            rate = rating;
            // Exactly 3 stars gives "Feedback", because 3 > 3 is false.
            binding.playstore.setText(rating > 3 ? "Rate us on Play store" : "Feedback");
            binding.playstore.setVisibility(View.VISIBLE);
        });
        binding.playstore.setOnClickListener(v -> {
            if (rate > 3) {
                // The "rated" flag in "apprater" is written synchronously with commit, before the
                // store is opened, so it stays set even if no store app opens.
                SharedPreferences.Editor editor = getSharedPreferences("apprater", 0).edit();
                editor.putBoolean("rated", true);
                editor.commit();
                // With no app for the market: scheme, startActivity throws, and the exception is
                // swallowed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
            } else {
                startActivity(new Intent(this, dialogg.class));
            }
            // The activity finishes in both branches.
            finish();
        });
    }
}
