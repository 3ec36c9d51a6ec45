/*
 * Shows the liked writers in a vertical list. onActivityCreated gets the view model, asks for data
 * and then observes its result, error and loading LiveData, which switch between the list, the
 * empty area, a toast and the progress dialog. getMyList is the single reload path: it runs once
 * at start and again whenever a sticky reload event arrives. The fragment is registered with
 * EventBus only between onStart and onStop, so it receives events only while started, apart from
 * sticky ones replayed when it registers.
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
import com.belvetec.ekitap.databinding.FragmentMyLikedWritersBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.event.AuthFavoriteAuthorContentReLoadActionEvent;
import com.belvetec.ekitap.ui.adapter.PopulerWritersAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.MyFavoriteAuthorsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the signed-in user's liked writers with the popular writers adapter; signed-out users see
 * only the empty area.
 */
public class MyLikedWritersFragment extends BaseFragment<FragmentMyLikedWritersBinding> {

    private MyFavoriteAuthorsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Its root is returned next, so binding must be ready once the base call returns.
        super.onCreateView(inflater, container, savedInstanceState);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i(TAG, "onActivityCreated: MyLikedWritersFragment");

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // configuration change but not the fragment.
        viewModel = new ViewModelProvider(this).get(MyFavoriteAuthorsViewModel.class);

        // Asking for data before observing is fine, because LiveData hands an observer its latest
        // value when it starts observing, so an early result is still shown.
        getMyList();
        observeLiveData();

    }

    private void getMyList() {
        // Hiding both views first means that during a request neither a stale list nor the empty
        // area shows.
        binding.emptyArea.setVisibility(View.GONE);
        binding.recMyFavAuthors.setVisibility(View.GONE);
        if(Constants.getInstance().isAuthenticated)
        {
            // The outcome comes back through dataResultData, dataError and dataLoading, not as a
            // return value.
            viewModel.getResultData();
        }
        else
        {
            binding.emptyArea.setVisibility(View.VISIBLE);
            binding.recMyFavAuthors.setVisibility(View.GONE);
        }
    }

    private void observeLiveData() {
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // a new view gets its own set.
        viewModel.dataResultData.observe(getViewLifecycleOwner(), content -> {
            // An empty list shows the empty area; a non-empty one builds a fresh adapter on every
            // delivery and replaces the previous one.
            if (content.size() > 0) {

                PopulerWritersAdapter writersAdapter = new PopulerWritersAdapter(getContext(), content);

                binding.recMyFavAuthors.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // The RecyclerView's own size does not depend on its items, so it can skip
                // measuring itself when items change.
                binding.recMyFavAuthors.setHasFixedSize(true);
                binding.recMyFavAuthors.setAdapter(writersAdapter);

                binding.emptyArea.setVisibility(View.GONE);
                binding.recMyFavAuthors.setVisibility(View.VISIBLE);

            } else {
                binding.emptyArea.setVisibility(View.VISIBLE);
                binding.recMyFavAuthors.setVisibility(View.GONE);
            }
        });

        // A toast appears only for a non-null result whose getSuccess() is false; null and
        // successful results are ignored.
        viewModel.dataError.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if(!result.getSuccess())
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // true opens the base class's progress dialog and false hides it.
        viewModel.dataLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading)
                showProgressDialog();
            else
                hideProgressDialog(1000);
        });
    }

    /**
     * Sticky subscription: a favourite-writer change posted while stopped is delivered on the
     * next onStart and reloads the list.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthFavoriteAuthorContentReLoadActionEvent(AuthFavoriteAuthorContentReLoadActionEvent event){
        Log.i(TAG,"MyLikedWritersFragment: AuthFavoriteAuthorContentReLoadActionEvent");
        getMyList();
    }

    /**
     * Runs the same reload for the general auth event; EventBus keeps the latest sticky event of
     * each type, so while one is held, every register in onStart replays it.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthContentReLoadActionEvent(AuthContentReLoadActionEvent event){
        Log.i(TAG,"MyLikedWritersFragment: AuthContentReLoadActionEvent");
        getMyList();
    }

    @Override
    public void onStart() {
        Log.d(TAG,"Register ");
        // Registering here, after onActivityCreated has set viewModel, means a sticky event
        // delivered during this call already finds the view model.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"Unregister");
        // Pairs with the register in onStart, so a stopped fragment gets no events and the next
        // onStart is not a second register of the same subscriber.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Layout resource the base fragment receives through this override.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_liked_writers;
    }
}
