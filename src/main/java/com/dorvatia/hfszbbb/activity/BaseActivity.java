package com.dorvatia.hfszbbb.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Subclasses that have a root view assign it, some before
 * super.onCreate; others leave it null.
 */
public class BaseActivity extends AppCompatActivity {
    protected View rootView;
}
