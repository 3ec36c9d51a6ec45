/*
 * Builds the home screen from a fragment-scoped HomeViewModel: onActivityCreated asks it to
 * refresh, then observes its LiveData streams, and each emission replaces the adapter and layout
 * manager of one horizontal list. The banner list snaps one page at a time, and its dot indicator
 * is rebuilt when banner data arrives and whenever a scroll settles. ivDots and mLayoutManager are
 * written only by the banner observer and read by the scroll listener and addDotsIndicator, so
 * both depend on banner data having arrived. The total-count text, error toasts and the progress
 * dialog follow their own streams.
 */
package com.belvetec.ekitap.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.FragmentHomeBinding;
import com.belvetec.ekitap.ui.activity.PopularWriterActivity;
import com.belvetec.ekitap.ui.activity.ShowAllListActivity;
import com.belvetec.ekitap.ui.adapter.AuthorAdapter;
import com.belvetec.ekitap.ui.adapter.BannerAdapter;
import com.belvetec.ekitap.ui.adapter.BooksAdapter;
import com.belvetec.ekitap.viewmodel.HomeViewModel;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private HomeViewModel viewModel;
    /**
     * Sized to the banner count on each banner emission, so it stays null until the first banner
     * list is delivered.
     */
    private ImageView[] ivDots;
    private LinearLayoutManager mLayoutManager;
    /**
     * Position of the banner last snapped to the centre.
     */
    int pos = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreateView: HomeFragment");


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(TAG, "onActivityCreated: HomeFragment");

        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recBanner);
        // Refresh starts before the observers are attached, which is fine because LiveData hands
        // its latest value to an observer once it becomes active.
        viewModel.refreshData();
        observeLiveData();

        // Placeholder text shown until booksAndPageCount delivers real figures.
        binding.tvTotalCount.setText("İçeride toplam 1500 kitap 450.000 sayfa var!");

        binding.recBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only once scrolling stops does the snap helper's centred view show which
                    // banner is current; its adapter position picks the dot to highlight.
                    View centerView = snapHelper.findSnapView(mLayoutManager);
                    pos = mLayoutManager.getPosition(centerView);
                    addDotsIndicator(pos);
                }
            }
        });

        // Each section's show-all button opens the full list under that section's title.
        binding.showAllMostReadedBook.setOnClickListener(v -> showAll(binding.tvMostReadedBook));
        binding.showAllFavoriteBooks.setOnClickListener(v -> showAll(binding.tvFavoriteBooks));
        binding.showAllPopularBooks.setOnClickListener(v -> showAll(binding.tvPopularBooks));
        binding.showAllEditorChoices.setOnClickListener(v -> showAll(binding.tvEditorChoices));
        binding.showAllPopularWriters.setOnClickListener(v -> startActivity(new Intent(getContext(), PopularWriterActivity.class)));
    }

    private void showAll(TextView title) {
        // The section title's current text is passed as the "title" extra.
        startActivity(new Intent(getContext(), ShowAllListActivity.class).putExtra("title", title.getText().toString()));
    }


    private void observeLiveData() {
        // A new banner list rebuilds the dot array, adapter and layout manager, and the indicator
        // resets to the first dot.
        viewModel.activities.observe(getViewLifecycleOwner(), slideShowList -> {
            ivDots = new ImageView[slideShowList.size()];

            BannerAdapter adapter = new BannerAdapter(getContext(), slideShowList);
            mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Replacing mLayoutManager here keeps the scroll listener pointed at the manager now
            // attached.
            binding.recBanner.setLayoutManager(mLayoutManager);
            binding.recBanner.setAdapter(adapter);

            addDotsIndicator(0);
        });

        viewModel.newBooks.observe(getViewLifecycleOwner(), books -> {
            BooksAdapter adapter = new BooksAdapter(getContext(), books);
            binding.newsBook.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.newsBook.setHasFixedSize(true);
            binding.newsBook.setAdapter(adapter);
        });

        viewModel.favoriteAuthors.observe(getViewLifecycleOwner(), authors -> {
            AuthorAdapter adapter = new AuthorAdapter(getContext(), authors);
            binding.recPopularWriters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recPopularWriters.setHasFixedSize(true);
            binding.recPopularWriters.setAdapter(adapter);
        });

        viewModel.favoriteBooks.observe(getViewLifecycleOwner(), books -> {
            BooksAdapter adapter = new BooksAdapter(getContext(), books);
            binding.recFavoriteBooks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recFavoriteBooks.setHasFixedSize(true);
            binding.recFavoriteBooks.setAdapter(adapter);
        });

        viewModel.popularBooks.observe(getViewLifecycleOwner(), books -> {
            BooksAdapter adapter = new BooksAdapter(getContext(), books);
            binding.recPopularBooks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recPopularBooks.setHasFixedSize(true);
            binding.recPopularBooks.setAdapter(adapter);
        });

        viewModel.editorBooks.observe(getViewLifecycleOwner(), books -> {
            BooksAdapter adapter = new BooksAdapter(getContext(), books);
            binding.recEditorChoices.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recEditorChoices.setHasFixedSize(true);
            binding.recEditorChoices.setAdapter(adapter);
        });
        // The value must hold the book and page counts joined by a hyphen: "1500-450" splits into
        // "1500" and "450", giving "İçeride toplam 1500 kitap 450 sayfa var!".
        viewModel.booksAndPageCount.observe(getViewLifecycleOwner(), count -> {
            binding.tvTotalCount.setText("İçeride toplam XXX kitap YYY sayfa var!"
                    .replace("XXX", count.split("-")[0])
                    .replace("YYY", count.split("-")[1]));
        });
        viewModel.dataError.observe(getViewLifecycleOwner(), viewResult -> {
            // Only a non-null result that reports failure shows a toast; success and null are
            // ignored.
            if (viewResult != null && !viewResult.getSuccess())
                Toast.makeText(getContext(), viewResult.getMessage(), Toast.LENGTH_LONG).show();
        });
        viewModel.dataLoading.observe(getViewLifecycleOwner(), isLoading -> {
            // true shows the progress dialog; false calls hideProgressDialog with 1000L.
            if (isLoading)
                showProgressDialog();
            else
                hideProgressDialog(1000L);
        });
    }

    /**
     * Every dot is rebuilt on each call: the container is cleared, one faded dot is added per
     * banner, then the dot at the given position is made fully opaque; three banners with position
     * 1 give alphas 0.2, 1.0, 0.2.
     */
    private void addDotsIndicator(final int position) {
        binding.mDots.removeAllViews();
        for (int i = 0; i < ivDots.length; i++) {
            ivDots[i] = new ImageView(getContext());
            ivDots[i].setImageResource(R.drawable.viewpager_indicator);
            ivDots[i].setAlpha(0.2f);
            ivDots[i].setPadding(10, 0, 10, 0);
            binding.mDots.addView(ivDots[i]);
        }
        // An empty banner list leaves no dots, and this check skips the highlight.
        if (ivDots.length > 0)
            ivDots[position].setAlpha(1f);
    }
}
