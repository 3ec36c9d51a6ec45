/*
 * Holds the state of a search screen as LiveData fields, filled by asynchronous Retrofit calls
 * through one MemberApi service built in the constructor. refreshData runs a search for a tag. On
 * success it stores the result, then derives one top-info entry per category that has matches.
 * getTags and getAllBooks load the tag list and a set of books into their own LiveData. All three
 * requests report their outcome through the shared dataError field. The callbacks use setValue,
 * which LiveData only accepts on the main thread, where Retrofit on Android delivers callbacks by
 * default.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AllBookModel;
import com.belvetec.ekitap.client.model.AllSearchResultModel;
import com.belvetec.ekitap.client.model.BookTagModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.AllBookResponse;
import com.belvetec.ekitap.client.model.response.AllSearchListResponse;
import com.belvetec.ekitap.client.model.response.TagsResponse;
import com.belvetec.ekitap.model.SearchTopInfoModel;
import com.belvetec.ekitap.model.SearchTopInfoModelEnum;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends ViewModel {
    /**
     * The single service used by every request in this ViewModel, created once in the constructor.
     */
    public final MemberApi mMemberApi;

    public SearchViewModel() {
        // The client is used only to build the service and is not kept afterwards.
        ApiClient mMemberApiClient = new ApiClient(false);
        mMemberApi = mMemberApiClient.createService(MemberApi.class);

    }
    /**
     * Written only by prepareTopRecViewData after a successful search, with at most three entries
     * in the order Book, Author, Publisher.
     */
    public final MutableLiveData<List<SearchTopInfoModel>> dataSearchTopInfoList = new MutableLiveData<>();

    /**
     * Holds the last successful search result; a failed search leaves it unchanged, so observers
     * keep seeing the previous result.
     */
    public final MutableLiveData<AllSearchResultModel> dataSearchResult = new MutableLiveData<>();

    public final MutableLiveData<List<AllBookModel>> allBooks = new MutableLiveData<>();
    public final MutableLiveData<List<BookTagModel>> tags = new MutableLiveData<>();

    /**
     * Shared by all three requests, so an observer cannot tell which request a given ViewResult
     * came from.
     */
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();

    /**
     * Covers getAllBooks, while dataLoadingForSearch covers the search, so the two loading
     * indicators can be driven separately.
     */
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoadingForSearch = new MutableLiveData<>();


    /**
     * Each call starts a new request, and results are written in the order the responses arrive.
     */
    public void refreshData(String searchTag)
    {
        getSearchApi(searchTag);
    }


    /**
     * Kitap araması için istek atıldı.
     */
    private void getSearchApi(String searchTag){
        // Set before enqueueing so the flag is true while the request is in flight; every branch
        // of both callbacks clears it again.
        dataLoadingForSearch.setValue(true);

        mMemberApi.allSearch(searchTag).enqueue(new Callback<AllSearchListResponse>() {
            @Override
            public void onResponse(Call<AllSearchListResponse> call, Response<AllSearchListResponse> response) {
                // Retrofit gives a null body for non-2xx responses, which leads to the branch with
                // the generic message.
                AllSearchListResponse searchList = response.body();
                if(searchList != null)
                {
                    // A body with success false or no result is reported as a failure without a
                    // message.
                    if(searchList.getSuccess() && searchList.getResult() != null)
                    {
                        // The result must be stored before prepareTopRecViewData runs, because
                        // that method reads dataSearchResult.getValue() instead of taking the
                        // result as a parameter.
                        dataSearchResult.setValue(searchList.getResult());
                        prepareTopRecViewData(searchTag);
                        dataError.setValue(new ViewResult(true));
                    }
                    else
                    {
                        dataError.setValue(new ViewResult(false));
                    }
                }
                else
                {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }
                // Cleared after the result and error values are set, so observers already have the
                // data when loading ends.
                dataLoadingForSearch.setValue(false);
            }

            @Override
            public void onFailure(Call<AllSearchListResponse> call, Throwable t) {
                // Covers network and conversion failures; the exception message is passed through
                // as-is and may be null.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoadingForSearch.setValue(false);
                t.printStackTrace();
            }
        });
    }

    /**
     * Etiketler listesi alındı
     */
    public void getTags(){
        // On success the list goes into tags and a successful ViewResult is posted to dataError.
        mMemberApi.getTags().enqueue(new Callback<TagsResponse>() {

            @Override
            public void onResponse(@NonNull Call<TagsResponse> call, @NonNull Response<TagsResponse> response) {
                TagsResponse tagsResponse = response.body();
                if(tagsResponse != null)
                {
                    if(tagsResponse.getSuccess() && tagsResponse.result != null)
                    {
                        tags.setValue(tagsResponse.result);
                        dataError.setValue(new ViewResult(true));
                    }
                    else{
                        dataError.setValue(new ViewResult(false));
                    }
                }
                else{
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TagsResponse> call, @NonNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }

    public void getAllBooks(){
        dataLoading.setValue(true);
        // The arguments are fixed, so every call fetches the same slice of books, and setValue
        // replaces the list instead of appending to it.
        mMemberApi.getAllBooks(0, 20).enqueue(new Callback<AllBookResponse>() {

            @Override
            public void onResponse(@NonNull Call<AllBookResponse> call, @NonNull Response<AllBookResponse> response) {
                AllBookResponse allBookList= response.body();
                if(allBookList != null)
                {
                    if(allBookList.getSuccess() && allBookList.result != null)
                    {
                        allBooks.setValue(allBookList.result);
                        dataError.setValue(new ViewResult(true));
                    }
                    else{
                        dataError.setValue(new ViewResult(false));
                    }
                }
                else{
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }
                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NonNull Call<AllBookResponse> call, @NonNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });
    }



    /**
     * Adds one entry per category with at least one item, each carrying the searched tag. For
     * example, 3 books, 0 authors and 1 publisher yield [Book, Publisher]. An empty list is still
     * published when nothing matched.
     */
    private void prepareTopRecViewData(String tag)
    {
        List<SearchTopInfoModel> list = new ArrayList<>();
        if(dataSearchResult != null )
        {
            if (dataSearchResult.getValue() != null && dataSearchResult.getValue().getBooks().size() >0) {
                list.add(new SearchTopInfoModel(
                        tag,
                        SearchTopInfoModelEnum.Book
                ));
            }
            if(dataSearchResult.getValue() != null && dataSearchResult.getValue().getAuthors().size() >0){
                list.add(new SearchTopInfoModel(
                        tag,
                        SearchTopInfoModelEnum.Author
                ));
            }
            if(dataSearchResult.getValue() != null && dataSearchResult.getValue().getPublishers().size() >0){
                list.add(new SearchTopInfoModel(
                        tag,
                        SearchTopInfoModelEnum.Publisher
                ));
            }
            dataSearchTopInfoList.setValue(list);
        }
    }

}
