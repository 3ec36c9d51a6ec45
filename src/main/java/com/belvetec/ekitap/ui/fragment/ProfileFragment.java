/*
 * Shows the signed-in user's avatar and full name, opens the personal info, password and contract
 * screens, and logs the user out after a confirmation dialog. The avatar URL comes from the login
 * response held by the Constants singleton. The name comes from the user row stored through
 * BookRepository and is read again in onResume. Logout clears the stored user, the saved
 * credentials, the authentication flag and the Credential singleton, then notifies other screens
 * over EventBus.
 */
package com.belvetec.ekitap.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.databinding.FragmentProfileBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.event.BottomNavigationActionEvent;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.ui.activity.ContractActivity;
import com.belvetec.ekitap.ui.activity.PasswordActivity;
import com.belvetec.ekitap.ui.activity.PersonalInfoActivity;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.ProfileViewModel;

import org.greenrobot.eventbus.EventBus;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    private ProfileViewModel viewModel;
    /**
     * Extra key under which both contract buttons pass the document type; ContractActivity has to
     * read the same key to tell the two apart.
     */
    final String TYPE = "TYPE";

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreateView: ProfileFragment");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i(TAG, "onActivityCreated: ProfileFragment");
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // Declared final because the logout dialog's listener captures it and calls deleteAllUsers
        // on it later.
        final BookRepository repository = new BookRepository(getContext());

        // The avatar drawable serves both as placeholder while loading and as fallback when the
        // load fails, so the default avatar shows instead of an empty view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_avatar);
        options.error(R.drawable.ic_avatar);
        Glide.with(binding.profileImageView)
                .setDefaultRequestOptions(options)
                .load(Constants.getInstance().userLoginResponse.getUserImage())
                .into(binding.profileImageView);

        // When no user row is stored, the name view keeps its layout text.
        if (repository.getUser() != null) {
            binding.profileNameTextView.setText(repository.getUser().getFullName());
        }

        binding.btnPersonalInfo.setOnClickListener((v) -> {
            startActivity(new Intent(getContext(), PersonalInfoActivity.class));
        });
        binding.btnPassword.setOnClickListener((v) -> {
            startActivity(new Intent(getContext(), PasswordActivity.class));
        });
        binding.btnProtect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ContractActivity.class);
                Bundle bundle = new Bundle();

                // USER_AGREEMENT here and KVKK in the next button are the two values sent under
                // TYPE; the two intents are otherwise built the same way.
                bundle.putString(TYPE, "USER_AGREEMENT");
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        binding.btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ContractActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString(TYPE, "KVKK");
                i.putExtras(bundle);
                startActivity(i);
            }
        });

        binding.btnExit.setOnClickListener((v) -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("Çıkış Yap")
                    .setMessage("Çıkış yapmak istediğinize emin misiniz ?")

                    .setPositiveButton("Tamam", (dialog, which) -> {

                        // Steps run in this order: stored user rows first, then the saved username
                        // and password, then the auth flag, then the in-memory Credential. The
                        // events come only after all of that, so subscribers reacting to them see
                        // a logged-out state.
                        repository.deleteAllUsers();
                        secureSharedHelper.setStringValue("username", "");
                        secureSharedHelper.setStringValue("password", "");

                        // The in-memory flag is set first and then persisted from that same field,
                        // which keeps the two copies equal.
                        Constants.getInstance().isAuthenticated = false;
                        secureSharedHelper.setBooleanValue("isAuthenticated",
                                Constants.getInstance().isAuthenticated);

                        Credential credential = Credential.getInstance();

                        credential.setAccessToken("");
                        credential.setUsername("");
                        credential.setPassword("");

                        // Posts index 0 to whoever handles bottom navigation. The reload event is
                        // sticky, so a subscriber that registers after this point still receives
                        // it.
                        EventBus.getDefault().post(new BottomNavigationActionEvent(0));
                        EventBus.getDefault().postSticky(new AuthContentReLoadActionEvent());
                    })
                    .setNegativeButton("Vazgeç", null).show();

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the name lookup from onActivityCreated, so a name changed on another screen is
        // shown when this fragment comes back to the front.
        final BookRepository repository = new BookRepository(getContext());

        if (repository.getUser() != null) {
            binding.profileNameTextView.setText(repository.getUser().getFullName());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile;
    }
}
