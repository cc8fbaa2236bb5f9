/*
 * Shows activity_deposits as a static screen; nothing here loads data or handles input.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eldetix.greatblessdriver.R;

public class DepositsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposits);
    }
}
