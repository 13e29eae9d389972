/*
 * Collects feedback text in the layout's field. Send opens a chooser for a mail intent with a
 * fixed subject and the text as body. Cancel only finishes.
 */
package com.calvino.liveearthcams;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvino.liveearthcams.databinding.DdBinding;

/**
 * Feedback screen: the text is sent by mail, as the main screen's feedback does.
 */
public class dialogg extends AppCompatActivity {
    DdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.send.setOnClickListener(v -> {
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with mailto data limits the chooser to mail handlers.
            email.setData(Uri.fromParts("mailto", "feedback@mail.example", null));
            email.putExtra(Intent.EXTRA_SUBJECT, "Feedback Live Earth Cams");
            email.putExtra(Intent.EXTRA_TEXT, binding.ff.getText().toString());
            try {
                // The screen finishes only after the chooser starts. If that throws, it stays open
                // with the text still entered.
                startActivity(Intent.createChooser(email, null));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.cancle.setOnClickListener(v -> finish());
    }
}
