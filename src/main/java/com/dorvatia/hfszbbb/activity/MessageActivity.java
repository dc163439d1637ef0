/*
 * Shows the messages screen, which lists nothing, and closes it on back.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.ActivityMessageBinding;

/**
 * Messages. Nothing supplies any, so the screen says there are none.
 */
public class MessageActivity extends BaseActivity {

    /**
     * Needs no extras, so any context can start it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        binding.pcBack.setOnClickListener(v -> finish());
    }
}
