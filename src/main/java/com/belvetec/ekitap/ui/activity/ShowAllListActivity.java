/*
 * Shows a screen titled from the "title" extra, keeping the layout's own title when no extras
 * arrive, with a back button that closes it; it also obtains a HomeViewModel scoped to this
 * activity.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityShowAllListBinding;
import com.belvetec.ekitap.viewmodel.HomeViewModel;

public class ShowAllListActivity extends BaseActivity<ActivityShowAllListBinding> {
    private HomeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            binding.tvTitle.setText(title);
        }

        binding.btnBack.setOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_all_list;
    }
}
