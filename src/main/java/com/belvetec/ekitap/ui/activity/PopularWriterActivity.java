/*
 * The layout comes from getLayoutRes like the other BaseActivity screens, and a click on the back
 * button finishes the activity, returning to the screen that started it.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityPopularWriterBinding;

/**
 * Only shows the layout and a back button.
 */
public class PopularWriterActivity extends BaseActivity<ActivityPopularWriterBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_popular_writer;
    }
}
