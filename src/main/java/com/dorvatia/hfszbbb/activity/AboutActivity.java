/*
 * Shows the app's installed version name and closes on the back button.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.AcAboutBinding;

/**
 * About: the app's version.
 */
public class AboutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.ac_about);
        try {
            // The version name comes from the package info of this app's own package, prefixed
            // with "版本 ".
            binding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be found, the version text is left blank.
            binding.tvVersion.setText("");
        }
        binding.pcBack.setOnClickListener(v -> finish());
    }
}
