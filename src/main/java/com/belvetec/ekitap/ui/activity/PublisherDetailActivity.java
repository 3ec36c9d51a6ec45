/*
 * Shows one publisher's detail screen by reading the publisher passed in the launching intent,
 * asking the view model for its detail, and redrawing the screen from the view model's LiveData.
 * Detail results fill the bound header, the expandable about text and a horizontal list of the
 * publisher's books. Favourite results restyle the like control and post a sticky reload event for
 * other screens. Tapping the like control toggles the favourite only for authenticated users, and
 * loadApiService repeats the detail request with the same stored publisher id.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookLongModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.client.model.PublisherModel;
import com.belvetec.ekitap.databinding.ActivityPublisherDetailBinding;
import com.belvetec.ekitap.event.AuthFavoritePublisherContentReLoadActionEvent;
import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.belvetec.ekitap.ui.adapter.BooksAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.PublisherDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublisherDetailActivity extends BaseActivity<ActivityPublisherDetailBinding> {
    private PublisherDetailViewModel viewModel;
    /**
     * Publisher read from the "publisherModel" extra; its id drives the first load, each favourite
     * toggle and every loadApiService reload.
     */
    private PublisherModel publisherModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(PublisherDetailViewModel.class);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The extra must hold a serialized PublisherModel, because the cast and the getId call
            // both run before any check on its content.
            publisherModel = (PublisherModel) bundle.getSerializable("publisherModel");
            viewModel.getPublisherDetailFromApi(publisherModel.getId());
        } else {
            this.finish();
        }

        binding.btnBack.setOnClickListener(v -> finish());

        // Link text for the collapsed state: the R.string.daha_fazla text, underlined from index 0
        // to its full length.
        SpannableString spanColPublisher = new SpannableString(getString(R.string.daha_fazla));
        spanColPublisher.setSpan(new UnderlineSpan(), 0, spanColPublisher.length(), 0);
        binding.tvReadMore.setTrimCollapsedText(spanColPublisher);

        // Link text for the expanded state, built the same way from R.string.daha_az.
        SpannableString spanExpPublisher = new SpannableString(getString(R.string.daha_az));
        spanExpPublisher.setSpan(new UnderlineSpan(), 0, spanExpPublisher.length(), 0);
        binding.tvReadMore.setTrimExpandedText(spanExpPublisher);


        binding.addFavoriteLayout.setOnClickListener(view -> {
            // The login state is read at click time, so a login made after this screen opened is
            // honoured without reopening it.
            if (Constants.getInstance().isAuthenticated) {
                viewModel.addRemovePublisherToFavoriteList(publisherModel.getId());
            } else {
                openUnAuthorizeView(MembershipWarningRootPageProcessType.AddFavorite);
            }
        });

        observeLiveData();
    }

    private void observeLiveData() {
        // Each detail emission rebinds the header and builds a new adapter and layout manager,
        // replacing whatever list was shown before.
        viewModel.dataPublisherDetail.observe(this, publisherDetailModel -> {
            binding.setPublisherDetail(publisherDetailModel);

            binding.tvReadMore.setText(publisherDetailModel.getAbout());

            // The books are copied one by one into a List<BookModel> because BooksAdapter takes
            // that type, and Java generics do not accept a List<BookLongModel> in its place.
            List<BookModel> bookModelList = new ArrayList<>();
            for (BookLongModel book : publisherDetailModel.getBooks()) {
                bookModelList.add(book);
            }

            BooksAdapter adapter = new BooksAdapter(this, bookModelList);
            binding.recAllBooks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Tells RecyclerView that adapter changes do not alter the list's own size, so it can
            // skip re-measuring itself.
            binding.recAllBooks.setHasFixedSize(true);
            binding.recAllBooks.setAdapter(adapter);
        });

        // Each favourite state change restyles the button, then posts the reload event sticky so a
        // subscriber that registers later still receives the latest one.
        viewModel.isFavourite.observe(this, isFavourite -> {
            publisherFavoriteListButtonConfiguration(isFavourite);

            EventBus.getDefault().postSticky(new AuthFavoritePublisherContentReLoadActionEvent());
        });

        viewModel.dataError.observe(this, viewResult -> {
            // Only failed results show a toast; null and successful results are ignored here.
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
                    // 1000, the same value WriterProfileActivity passes.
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
    private void publisherFavoriteListButtonConfiguration(boolean isFavourite) {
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
        viewModel.getPublisherDetailFromApi(publisherModel.getId());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publisher_detail;
    }
}
