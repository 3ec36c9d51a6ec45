/*
 * Drives the book search screen. It first lists every book in a two-column grid with a row of tag
 * filters, then replaces that with search results once the query is long enough or Enter is
 * pressed. Text input and buttons call into SearchViewModel, and the observers in observeLiveData
 * react to its LiveData by swapping adapters and toggling which areas are visible. emptyArea,
 * recCategory, recSearchLayout and the three result rows are view state that the listeners and
 * observers each overwrite, so the latest event decides what is shown.
 */
package com.belvetec.ekitap.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.FragmentSearchBinding;
import com.belvetec.ekitap.ui.adapter.BookAllListAdapter;
import com.belvetec.ekitap.ui.adapter.BookDetailAdapter;
import com.belvetec.ekitap.ui.adapter.CategoryAdapter;
import com.belvetec.ekitap.ui.adapter.PopulerWritersAdapter;
import com.belvetec.ekitap.ui.adapter.PublisherAdapter;
import com.belvetec.ekitap.ui.adapter.SearchTopInfoAdapter;
import com.belvetec.ekitap.viewmodel.SearchViewModel;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> {

    private SearchViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreateView: SearchFragment");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i(TAG, "onActivityCreated: SearchFragment");
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Both requests start before observeLiveData attaches the observers at the end of this
        // method. LiveData hands its latest value to an observer once it becomes active, so a
        // reply that arrives earlier is still displayed.
        viewModel.getAllBooks();
        viewModel.getTags();


        // Starting state shows the empty area only, until the all-books observer hides it and
        // shows the grid.
        binding.emptyArea.setVisibility(View.VISIBLE);
        binding.recCategory.setVisibility(View.GONE);
        binding.recSearchLayout.setVisibility(View.GONE);

        // Clearing the text also fires the watcher below with an empty string, and that branch
        // requests all books again and sets the same visibilities.
        binding.tvCancel.setOnClickListener(view1 -> {
            binding.editSearch.getText().clear();

            binding.emptyArea.setVisibility(View.VISIBLE);
            binding.recCategory.setVisibility(View.GONE);
            binding.recSearchLayout.setVisibility(View.GONE);

        });


        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths 1 to 3 match neither branch and leave the previous list on screen.
                // Typing "novel" calls refreshData at "nove" and again at "novel": one request per
                // keystroke from the fourth character on.
                if (s.length() == 0) {
                    viewModel.getAllBooks();
                    binding.searchArea.setBackgroundResource(R.drawable.edit_search_bg);
                    binding.tvCancel.setVisibility(View.GONE);

                    binding.emptyArea.setVisibility(View.VISIBLE);
                    binding.recCategory.setVisibility(View.GONE);
                    binding.recSearchLayout.setVisibility(View.GONE);

                } else if (s.length() > 3) {
                    // Search only starts once more than three characters are typed
                    viewModel.refreshData(binding.editSearch.getText().toString());

                    binding.searchArea.setBackgroundResource(R.drawable.edit_search_bg_selected);
                    binding.tvCancel.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Enter searches at any length, so a two-letter query can still be sent this way. Checking
        // ACTION_DOWN keeps one press from firing on both key down and key up, and returning true
        // consumes the key.
        binding.editSearch.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.refreshData(binding.editSearch.getText().toString());
                return true;
            }
            return false;
        });

        observeLiveData();
    }

    private void observeLiveData() {
        // Each emission builds a new adapter and layout manager. It switches the screen to the
        // grid of all books and hides the category row and the two lower result rows.
        viewModel.allBooks.observe(getViewLifecycleOwner(), books -> {
            binding.emptyArea.setVisibility(View.GONE);
            binding.recCategory.setVisibility(View.GONE);
            binding.recSearch2.setVisibility(View.GONE);
            binding.recSearch3.setVisibility(View.GONE);

            binding.recSearchLayout.setVisibility(View.VISIBLE);
            binding.recSearch.setVisibility(View.VISIBLE);



            binding.recSearch.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recSearch.setHasFixedSize(true);
            binding.recSearch.setAdapter(new BookAllListAdapter(getContext(), books, viewModel.mMemberApi));

            binding.tvTitle.setText("Tüm Kitaplar");

        });

        viewModel.tags.observe(getViewLifecycleOwner(), tags -> {
            binding.rvCategoryFilters.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            binding.rvCategoryFilters.setHasFixedSize(true);
            binding.rvCategoryFilters.setAdapter(new CategoryAdapter(getContext(), tags, true));
        });

        // A non-empty top-info list shows every result area. The books, authors and publishers
        // rows read dataSearchResult directly, so it must already hold the result of the same
        // search when this list emits. An empty list shows the empty area and hides the four rows,
        // while the title still reads as search results.
        viewModel.dataSearchTopInfoList.observe(getViewLifecycleOwner(), dataSearchTopInfos -> {
            binding.tvTitle.setText("Arama Sonuçları");

            if (dataSearchTopInfos.size() > 0) {
                binding.emptyArea.setVisibility(View.GONE);
                binding.recCategory.setVisibility(View.VISIBLE);
                binding.recSearchLayout.setVisibility(View.VISIBLE);
                binding.recSearch.setVisibility(View.VISIBLE);
                binding.recSearch2.setVisibility(View.VISIBLE);
                binding.recSearch3.setVisibility(View.VISIBLE);

                SearchTopInfoAdapter searchTopInfoAdapter = new SearchTopInfoAdapter(getContext(), dataSearchTopInfos);
                BookDetailAdapter bookListAdapter = new BookDetailAdapter(getContext(), viewModel.dataSearchResult.getValue().getBooks());
                binding.recSearch.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                binding.recSearch.setHasFixedSize(true);
                binding.recSearch.setAdapter(bookListAdapter);


                PopulerWritersAdapter populerWritersAdapter = new PopulerWritersAdapter(getContext(), viewModel.dataSearchResult.getValue().getAuthors());
                binding.recSearch2.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                binding.recSearch2.setHasFixedSize(true);
                binding.recSearch2.setAdapter(populerWritersAdapter);

                PublisherAdapter publisherAdapter = new PublisherAdapter(getContext(), viewModel.dataSearchResult.getValue().getPublishers());
                binding.recSearch3.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                binding.recSearch3.setHasFixedSize(true);
                binding.recSearch3.setAdapter(publisherAdapter);

                binding.recCategory.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                binding.recCategory.setHasFixedSize(true);
                binding.recCategory.setAdapter(searchTopInfoAdapter);
            } else {
                binding.emptyArea.setVisibility(View.VISIBLE);
                binding.recCategory.setVisibility(View.GONE);
                binding.recSearch.setVisibility(View.GONE);
                binding.recSearch2.setVisibility(View.GONE);
                binding.recSearch3.setVisibility(View.GONE);

            }
        });

        viewModel.dataError.observe(getViewLifecycleOwner(), viewResult -> {
            if (viewResult != null) {
                // Toasts only failed results that carry a message; null results and successes are
                // ignored.
                if (!viewResult.getSuccess() && !viewResult.getMessage().isEmpty()) {
                    Toast.makeText(getContext(), viewResult.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        viewModel.dataLoadingForSearch.observe(getViewLifecycleOwner(), isLoading -> {
            // The cancel button and the inline progress bar take turns: while a search runs only
            // the bar shows, and the cancel button returns when it ends.
            if (isLoading) {
                binding.tvCancel.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // This flag drives the base class's progress dialog, kept separate from the inline bar
        // used for searches; hiding passes 1000 to the base class's hide method.
        viewModel.dataLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                hideProgressDialog(1000);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search;
    }
}
