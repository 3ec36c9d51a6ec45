/*
 * Shows the read-list books in a vertical RecyclerView with BookDetailAdapter. After
 * onActivityCreated creates the view model, getMyList starts a load and observeLiveData attaches
 * three observers. The book list switches between the RecyclerView and the empty area, a failed
 * result shows its message as a toast, and the loading flag drives the progress dialog. Reloads
 * come only through getMyList, which sticky EventBus events call while the fragment is registered
 * between onStart and onStop.
 */
package com.belvetec.ekitap.ui.library_fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.FragmentMyReadListBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.event.AuthReadingBookContentReLoadActionEvent;
import com.belvetec.ekitap.ui.adapter.BookDetailAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.MyReadBooksViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the books on the signed-in user's read list; without a signed-in user it shows the empty area and
 * does not ask the view model for data.
 */
public class MyReadListFragment extends BaseFragment<FragmentMyReadListBinding> {

    private MyReadBooksViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Its root is returned two lines down, so binding has to be ready once the base call
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "onCreateView: MyReadListFragment");


        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i(TAG, "onActivityCreated: MyReadListFragment");

        // ViewModelProvider(this) ties the view model to this fragment, so its data survives a
        // configuration change but not the fragment.
        viewModel = new ViewModelProvider(this).get(MyReadBooksViewModel.class);

        // The load starts before the observers attach; LiveData still gives the latest value to an
        // observer when it begins observing, so nothing is missed.
        getMyList();
        observeLiveData();

    }

    private void getMyList() {
        // Hiding both views first means a reload never shows a stale list or the empty area while
        // the request is pending.
        binding.emptyArea.setVisibility(View.GONE);
        binding.recMyBooks.setVisibility(View.GONE);
        if(Constants.getInstance().isAuthenticated)
        {
            // Returns nothing; the outcome comes back through the three LiveData fields watched in
            // observeLiveData.
            viewModel.getResultData();
        }
        else
        {
            binding.emptyArea.setVisibility(View.VISIBLE);
            binding.recMyBooks.setVisibility(View.GONE);
        }
    }

    private void observeLiveData() {
        // Bound to the view's lifecycle, so a recreated view gets fresh observers and the old ones
        // stop.
        viewModel.dataResultData.observe(getViewLifecycleOwner(), content -> {
            // For example, three books give a list with a new BookDetailAdapter, while zero books
            // show the empty area instead.
            if (content.size() > 0) {

                BookDetailAdapter bookDetailAdapter = new BookDetailAdapter(getContext(), content);

                binding.recMyBooks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // The list does not change its own bounds, so RecyclerView can skip measuring
                // itself when items change.
                binding.recMyBooks.setHasFixedSize(true);
                binding.recMyBooks.setAdapter(bookDetailAdapter);

                binding.emptyArea.setVisibility(View.GONE);
                binding.recMyBooks.setVisibility(View.VISIBLE);

            } else {
                binding.emptyArea.setVisibility(View.VISIBLE);
                binding.recMyBooks.setVisibility(View.GONE);
            }
        });

        // A toast appears only for a non-null result whose getSuccess() is false.
        viewModel.dataError.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if(!result.getSuccess())
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // true opens the progress dialog and false hides it, both through the base class.
        viewModel.dataLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading)
                showProgressDialog();
            else
                hideProgressDialog(1000);
        });
    }

    /**
     * Sticky delivery means a change in the read list made while this tab was stopped still triggers a
     * reload once it starts again.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthReadingBookContentReLoadActionEvent(AuthReadingBookContentReLoadActionEvent event){
        Log.i(TAG,"MyReadListFragment: AuthReadingBookContentReLoadActionEvent");
        getMyList();
    }

    /**
     * Same reload path for the general auth event; EventBus keeps the latest sticky event of each
     * type and replays it on each register while it is held.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthContentReLoadActionEvent(AuthContentReLoadActionEvent event){
        Log.i(TAG,"MyReadListFragment: AuthContentReLoadActionEvent");
        getMyList();
    }

    @Override
    public void onStart() {
        Log.d(TAG,"Register ");
        // Registering here, after onActivityCreated has set viewModel, keeps a sticky event
        // replayed during register from reaching a null view model.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"Unregister");
        // Pairs with onStart so the fragment is registered at most once; EventBus rejects a second
        // register of the same subscriber.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutRes() {
        // Layout resource the base fragment gets through this override.
        return R.layout.fragment_my_read_list;
    }
}
