/*
 * Shows the signed-in user's books as a vertical list, or an empty-state area when the list is
 * empty or nobody is authenticated. Once the activity is created it gets a MyBooksViewModel scoped
 * to this fragment, starts a load through getMyList, and then observes the view model's result,
 * error and loading LiveData. Those three streams drive the list, a toast and the progress dialog.
 * Between onStart and onStop the fragment is registered on the default EventBus, and both sticky
 * reload events lead back to getMyList. getMyList only triggers a request; the views are filled
 * when the result LiveData emits.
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
import com.belvetec.ekitap.databinding.FragmentMyBooksBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.event.AuthLibraryBookContentReLoadActionEvent;
import com.belvetec.ekitap.ui.adapter.BookDetailAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.MyBooksViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBooksFragment extends BaseFragment<FragmentMyBooksBinding> {

    private MyBooksViewModel viewModel;

    public static MyBooksFragment newInstance() {
        return new MyBooksFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class call comes first because binding, whose root is returned below, is read
        // only after it.
        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "onCreateView: MyBooksFragment");


        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i(TAG, "onActivityCreated: MyBooksFragment");

        // viewModel is assigned here, before onStart registers on the EventBus, so the event
        // handlers that call getMyList never meet a null view model.
        viewModel = new ViewModelProvider(this).get(MyBooksViewModel.class);

        getMyList();
        observeLiveData();

    }

    /**
     * Both views are hidden first so no stale list shows while a request runs. When authenticated,
     * visibility is left to the result observer. Otherwise the empty area is shown and no request
     * is made.
     */
    private void getMyList() {
        binding.emptyArea.setVisibility(View.GONE);
        binding.recMyBooks.setVisibility(View.GONE);
        if(Constants.getInstance().isAuthenticated)
        {
            viewModel.getResultData();
        }
        else
        {
            binding.emptyArea.setVisibility(View.VISIBLE);
            binding.recMyBooks.setVisibility(View.GONE);
        }
    }

    private void observeLiveData() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // LiveData hands its latest value to an observer that becomes active, so a result from the
        // getMyList call made above still arrives. A non-empty list gets a fresh adapter and
        // layout manager on every emission. A list of size 0 takes the else branch and shows the
        // empty area.
        viewModel.dataResultData.observe(getViewLifecycleOwner(), content -> {
            if (content.size() > 0) {

                BookDetailAdapter bookDetailAdapter = new BookDetailAdapter(getContext(), content);

                binding.recMyBooks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.recMyBooks.setHasFixedSize(true);
                binding.recMyBooks.setAdapter(bookDetailAdapter);

                binding.emptyArea.setVisibility(View.GONE);
                binding.recMyBooks.setVisibility(View.VISIBLE);

            } else {
                binding.emptyArea.setVisibility(View.VISIBLE);
                binding.recMyBooks.setVisibility(View.GONE);
            }
        });

        viewModel.dataError.observe(getViewLifecycleOwner(), result -> {
            // Only a non-null result whose getSuccess is false shows a toast; null or successful
            // results change nothing.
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
     * Because the subscription is sticky, registering in onStart at once delivers the last posted
     * event of this type, so every start after such a post reloads the list. MAIN delivery matters
     * because getMyList changes views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthLibraryBookContentReLoadActionEvent(AuthLibraryBookContentReLoadActionEvent event){
        Log.i(TAG,"MyBooksFragment: AuthContentReLoadActionEvent");
        getMyList();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onAuthContentReLoadActionEvent(AuthContentReLoadActionEvent event){
        Log.i(TAG,"MyBooksFragment: AuthContentReLoadActionEvent");
        getMyList();
    }

    @Override
    public void onStart() {
        Log.d(TAG,"Register ");
        // Registration happens before super.onStart and unregistration after super.onStop, so each
        // start is paired with one stop.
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
        return R.layout.fragment_my_books;
    }
}
