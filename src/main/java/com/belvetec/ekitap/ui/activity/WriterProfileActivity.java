/*
 * Shows one author's profile by reading the author passed in the launching intent, asking the view
 * model for its detail, and redrawing the screen from the view model's LiveData. Detail results
 * fill the bound header, the expandable about text and a horizontal list of the author's books.
 * Favourite results restyle the like control and post a sticky reload event for other screens. The
 * share button sends a web link built from the author's id, and loadApiService repeats the detail
 * request with the same stored id.
 */
package com.belvetec.ekitap.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.databinding.ActivityWriterProfileBinding;
import com.belvetec.ekitap.event.AuthFavoriteAuthorContentReLoadActionEvent;
import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.belvetec.ekitap.ui.adapter.BooksAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.AuthorDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WriterProfileActivity extends BaseActivity<ActivityWriterProfileBinding> {
    private AuthorDetailViewModel viewModel;
    /**
     * Author read from the "authorModel" extra; its id drives the first load, each favourite
     * toggle, the share link and every loadApiService reload.
     */
    private AuthorModel authorModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(AuthorDetailViewModel.class);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The extra must hold a serialized AuthorModel, because the cast and the getId call
            // both run before any check on its content.
            authorModel = (AuthorModel) bundle.getSerializable("authorModel");
            viewModel.getAuthorDetailFromApi(authorModel.getId());
        } else {
            this.finish();
        }

        binding.btnBack.setOnClickListener(v -> finish());

        // Link text for the collapsed state: the R.string.daha_fazla text, underlined across its
        // full length.
        SpannableString spanColWriter = new SpannableString(getString(R.string.daha_fazla));
        spanColWriter.setSpan(new UnderlineSpan(), 0, spanColWriter.length(), 0);
        binding.tvReadMore.setTrimCollapsedText(spanColWriter);

        // Link text for the expanded state, built the same way from R.string.daha_az.
        SpannableString spanExpWriter = new SpannableString(getString(R.string.daha_az));
        spanExpWriter.setSpan(new UnderlineSpan(), 0, spanExpWriter.length(), 0);
        binding.tvReadMore.setTrimExpandedText(spanExpWriter);


        binding.addFavoriteLayout.setOnClickListener(view -> {
            // The login state is read at click time, so signing in after this screen opened takes
            // effect right away.
            if (Constants.getInstance().isAuthenticated) {
                viewModel.addRemoveAuthorToFavoriteList(authorModel.getId());
            } else {
                openUnAuthorizeView(MembershipWarningRootPageProcessType.AddFavorite);
            }
        });

        binding.btnShare.setOnClickListener(view -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The link is the base web site URL plus "/AuthorDetail/Index/" plus the author id;
            // for id 42 the shared text ends in "/AuthorDetail/Index/42".
            shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.getInstance().getBaseWebSiteUrl() + "/AuthorDetail/Index/" + authorModel.getId());
            // The ACTION_SEND intent is started directly, without a chooser wrapper.
            startActivity(shareIntent);
        });

        observeLiveData();
    }

    private void observeLiveData() {
        // Each detail emission rebinds the header and replaces the book list with a newly built
        // adapter and layout manager.
        viewModel.dataAuthorDetail.observe(this, authorDetailModel -> {
            binding.setAuthorDetail(authorDetailModel);

            binding.tvReadMore.setText(authorDetailModel.getAbout());

            // The books are copied into a List<BookModel> because BooksAdapter takes that type,
            // and Java generics do not accept a List<BookLongModel> in its place.
            List<BookModel> bookModelList = new ArrayList<>();
            for (BookLongModel book : authorDetailModel.getBooks()) {
                bookModelList.add(book);
            }

            BooksAdapter adapter = new BooksAdapter(this, bookModelList);
            binding.recWriterAllBooks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Tells RecyclerView that adapter changes do not alter the list's own size, so it can
            // skip re-measuring itself.
            binding.recWriterAllBooks.setHasFixedSize(true);
            binding.recWriterAllBooks.setAdapter(adapter);
        });

        // Each favourite state change restyles the button, then posts the reload event sticky so
        // subscribers that register later still get the latest one.
        viewModel.isFavourite.observe(this, isFavourite -> {
            authorFavoriteListButtonConfiguration(isFavourite);

            EventBus.getDefault().postSticky(new AuthFavoriteAuthorContentReLoadActionEvent());
        });

        viewModel.dataError.observe(this, viewResult -> {
            // Only failed results show a toast; null and successful results change nothing.
            if (viewResult != null) {
                if (!viewResult.getSuccess()) {
                    Toast.makeText(this.getApplicationContext(), viewResult.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        viewModel.dataLoading.observe(
                this,
                aBoolean -> {
                    // A true value shows the progress dialog and false hides it with the argument
                    // 1000.
                    if (aBoolean) {
                        showProgressDialog();
                    } else {
                        hideProgressDialog(1000);
                    }
                });
    }

    /**
     * Stores the state as the layout's tag, then switches label, icon and text colour between the
     * liked style (btn_like, red) and the passive style (btn_like_passive, dark_gray).
     */
    private void authorFavoriteListButtonConfiguration(boolean isFavourite) {
        binding.addFavoriteLayout.setTag(isFavourite);
        if (isFavourite) {
            binding.addFavoriteTextView.setText("Beğendiniz");
            binding.addFavoriteImageView.setImageResource(R.drawable.btn_like);
            binding.addFavoriteTextView.setTextColor(getResources().getColor(R.color.red));
        } else {
            binding.addFavoriteTextView.setText("Beğen");
            binding.addFavoriteImageView.setImageResource(R.drawable.btn_like_passive);
            binding.addFavoriteTextView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    @Override
    public void loadApiService() {
        super.loadApiService();
        viewModel.getAuthorDetailFromApi(authorModel.getId());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_writer_profile;
    }
}
