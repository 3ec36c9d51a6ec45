/*
 * Loads the home dashboard in one request and spreads its sections into separate LiveData fields:
 * activities, new, popular, favourite and editor books, favourite authors and a combined count
 * string. refreshData is the only public entry and just calls getDashboardApi. dataLoading
 * brackets the request, and dataError reports success or failure after the section fields are set.
 * On failure no section field changes, so observers keep whatever the last successful load
 * published.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.client.model.DashboardActivitiesModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.DashboardResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends ViewModel {

    private final MemberApi mMemberApi = new ApiClient(false).createService(MemberApi.class);

    public final MutableLiveData<List<DashboardActivitiesModel>> activities = new MutableLiveData<>();
    public final MutableLiveData<List<BookModel>> newBooks = new MutableLiveData<>();
    public final MutableLiveData<List<AuthorModel>> favoriteAuthors = new MutableLiveData<>();
    public final MutableLiveData<List<BookModel>> popularBooks = new MutableLiveData<>();
    public final MutableLiveData<List<BookModel>> favoriteBooks = new MutableLiveData<>();
    public final MutableLiveData<List<BookModel>> editorBooks = new MutableLiveData<>();
    public final MutableLiveData<String> booksAndPageCount = new MutableLiveData<>();

    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    public void refreshData() {

        getDashboardApi();

    }

    private void getDashboardApi() {

        dataLoading.setValue(true);

        Call<DashboardResponse> dashboardResponseCall = mMemberApi.dashboard();

        dashboardResponseCall.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(@NotNull Call<DashboardResponse> call, @NotNull Response<DashboardResponse> response) {

                DashboardResponse value = response.body();

                if (value != null) {
                    // The sections are set only when the flag is true and a result exists. Each
                    // list is forwarded as returned and may itself be null.
                    if (value.getSuccess() && value.getResult() != null) {

                        activities.setValue(value.getResult().getActivities());
                        newBooks.setValue(value.getResult().getNewBooks());
                        favoriteAuthors.setValue(value.getResult().getFavoriteAuthors());
                        favoriteBooks.setValue(value.getResult().getFavoriteBooks());
                        popularBooks.setValue(value.getResult().getPopularBooks());
                        editorBooks.setValue(value.getResult().getEditorBooks());
                        // Joins the two counts with a hyphen. For example, 120 books and 3400
                        // pages give "120-3400", and a null count becomes the text "null" through
                        // string concatenation.
                        booksAndPageCount.setValue(value.getResult().getBooksCount() + "-" + value.getResult().getBooksPageCount());

                        // Emitted after every section is set, so an observer reacting to success
                        // already sees the fresh lists.
                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    // No body, as Retrofit gives for an unsuccessful HTTP status, gets the fixed
                    // fallback message.
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<DashboardResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

}
