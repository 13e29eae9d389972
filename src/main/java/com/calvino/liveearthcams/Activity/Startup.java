package com.calvino.liveearthcams.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.calvino.liveearthcams.databinding.ActivityStartupBinding;

/**
 * First-run screen of the older flow; view_splash skips it once "get_started" is stored.
 */
public class Startup extends AppCompatActivity {
    ActivityStartupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Click handler for the layout's start button.
     */
    public void get_started(View v) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("get_started", true).apply();
        startActivity(new Intent(this, ScrollingActivity.class));
        finish();
    }
}
