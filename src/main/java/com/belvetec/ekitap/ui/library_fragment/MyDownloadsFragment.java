/*
 * Lists the books that MyDownloadsViewModel reports for this context, or shows an empty-state area
 * when there are none. Unlike the other library lists, it makes no authentication check and
 * requests data again on every onResume. Once the activity is created it gets the view model,
 * calls getMyList and observes the result, error and loading LiveData. While started, it listens
 * on the default EventBus for the sticky AuthContentReLoadActionEvent, which also calls getMyList.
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
import com.belvetec.ekitap.databinding.FragmentMyDownloadsBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.ui.adapter.BookDetailAdapter;
import com.belvetec.ekitap.viewmodel.MyDownloadsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownloadsFragment extends BaseFragment<FragmentMyDownloadsBinding> {

    private MyDownloadsViewModel viewModel;

    public static MyDownloadsFragment newInstance() {
        return new MyDownloadsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "onCreateView: MyDownloadsFragment");


        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Log.i(TAG, "onActivityCreated: MyDownloadsFragment");

        // The view model is created before getMyList and before onStart registers for events,
        // because both paths dereference it.
        viewModel = new ViewModelProvider(this).get(MyDownloadsViewModel.class);
        getMyList();
        observeLiveData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onActivityCreated on first display, so getMyList is called twice then.
        // After that it runs on every return to this screen.
        getMyList();
    }

    /**
     * Views are hidden until the result observer decides between list and empty area. The context
     * is passed to the view model, and a request is always made.
     */
    private void getMyList() {
        binding.emptyArea.setVisibility(View.GONE);
        binding.recMyDownloads.setVisibility(View.GONE);
        viewModel.getResultData(getContext());
    }

    private void observeLiveData() {
        viewModel.dataResultData.observe(getViewLifecycleOwner(), content -> {
            // An empty list shows the empty area; one or more items replace the adapter and show
            // the list.
            if (content.size() > 0) {

                // This adapter overload also receives the fragment itself and the flag true,
                // unlike the two-argument form used for the other book lists.
                BookDetailAdapter bookDetailAdapter = new BookDetailAdapter(getContext(),this, content, true);

                binding.recMyDownloads.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.recMyDownloads.setHasFixedSize(true);
                binding.recMyDownloads.setAdapter(bookDetailAdapter);

                binding.emptyArea.setVisibility(View.GONE);
                binding.recMyDownloads.setVisibility(View.VISIBLE);

            } else {
                binding.emptyArea.setVisibility(View.VISIBLE);
                binding.recMyDownloads.setVisibility(View.GONE);
            }
        });

        viewModel.dataError.observe(getViewLifecycleOwner(), result -> {
            // A toast appears only for a non-null result that reports failure.
            if (result != null) {
                if(!result.getSuccess())
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        viewModel.dataLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading)
                showProgressDialog();
            else
                hideProgressDialog(1000);
        });
    }


    /**
     * A sticky event still pending at registration in onStart is delivered right away. Because
     * onResume follows, getMyList can run twice in a row.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthContentReLoadActionEvent(AuthContentReLoadActionEvent event){
        Log.i(TAG,"MyBooksFragment: AuthContentReLoadActionEvent");
        getMyList();
    }


    @Override
    public void onStart() {
        Log.d(TAG,"Register ");
        // Registration is paired with the unregister call in onStop, so events reach the fragment
        // only while it is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"Unregister");
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_downloads;
    }


}
