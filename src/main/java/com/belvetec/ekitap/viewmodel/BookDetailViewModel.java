/*
 * Holds the state of a book's detail screen as LiveData and fills it through asynchronous Retrofit
 * calls to the member API. getBookDetailFromApi loads the book, checks for a local offline copy
 * through the repository that init creates, and seeds isInList and isFavourite. The toggle methods
 * later read those two flags to choose between delete and add, then flip them on success. Each API
 * method sets dataLoading true before enqueuing and false in both callbacks, and reports the
 * outcome, success included, as a ViewResult in dataError. Successful list, favourite and library
 * changes post sticky EventBus events so other screens can reload, while postApiDownload and
 * bookDownloadCheckSum use the id of the detail already loaded.
 */
package com.belvetec.ekitap.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookDetailResultModel;
import com.belvetec.ekitap.client.model.ViewResult;
import com.belvetec.ekitap.client.model.response.BookDetailResponse;
import com.belvetec.ekitap.client.model.response.BookToFavoriteListResponse;
import com.belvetec.ekitap.client.model.response.BookToLibraryResponse;
import com.belvetec.ekitap.client.model.response.BookToReadListResponse;
import com.belvetec.ekitap.event.AuthFavoriteBookContentReLoadActionEvent;
import com.belvetec.ekitap.event.AuthLibraryBookContentReLoadActionEvent;
import com.belvetec.ekitap.event.AuthReadingBookContentReLoadActionEvent;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Utils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDetailViewModel extends ViewModel {

    private MemberApi mMemberApi = new ApiClient(false).createService(MemberApi.class);

    /**
     * Stays null until init runs; getBookDetailFromApi then reports isDownloaded as false without
     * looking at offline storage.
     */
    BookRepository repository;
    /**
     * Last loaded detail. postApiDownload and bookDownloadCheckSum read its id, so they need a
     * successful detail load first.
     */
    public final MutableLiveData<BookDetailResultModel> dataBookDetail = new MutableLiveData<>();

    /**
     * Mirrors the server flags from the detail load and is flipped locally after a successful
     * toggle, without reloading the detail.
     */
    public final MutableLiveData<Boolean> isInList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFavourite = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDownloaded = new MutableLiveData<>();
    /**
     * Offline record found for the loaded book id, or null when there is none.
     */
    public final MutableLiveData<OfflineBookModel> offlineBook = new MutableLiveData<>();
    public final MutableLiveData<String> checksumUrl = new MutableLiveData<>();

    /**
     * Carries every request outcome, not only errors: true on success, false with a message on
     * failure.
     */
    public final MutableLiveData<ViewResult> dataError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();

    /**
     * Must run before getBookDetailFromApi for the downloaded-state check to happen.
     */
    public void init(Context context) {
        repository = new BookRepository(context);
    }

    public void getBookDetailFromApi(Integer id) {

        dataLoading.setValue(true);

        Call<BookDetailResponse> bookDetailCall = mMemberApi.bookDetail(id);
        bookDetailCall.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookDetailResponse> call, @NotNull Response<BookDetailResponse> response) {

                // Null when the body is empty or, in Retrofit, when the HTTP status is not
                // successful; both cases get the fixed fallback message below.
                BookDetailResponse value = response.body();

                if (value != null) {
                    // A successful flag with a null result counts as a failure and gets no
                    // message.
                    if (value.getSuccess() && value.getResult() != null) {

                        if (repository != null) {
                            // Looks up the offline copy by the id in the result rather than by the
                            // requested id. isDownloaded needs both a record and an existing file
                            // at its path, so a record whose file was deleted shows as not
                            // downloaded.
                            offlineBook.setValue(repository.getOfflineBookByIdLimitOne(value.getResult().getId()));
                            isDownloaded.setValue(offlineBook.getValue() != null && Utils.isFileExist(offlineBook.getValue().getBookPath()));
                        } else {
                            isDownloaded.setValue(false);
                        }

                        // Offline state is published before the detail. Because setValue notifies
                        // active observers at once, observers of dataBookDetail already see the
                        // current isDownloaded.
                        dataBookDetail.setValue(value.getResult());
                        isInList.setValue(dataBookDetail.getValue().getIsInList());
                        isFavourite.setValue(dataBookDetail.getValue().getIsFavourite());

                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(false));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookDetailResponse> call, @NotNull Throwable t) {
                // Network or conversion failure; the throwable's message is shown as is and may be
                // null.
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

    /**
     * Toggles the book on the read list. It relies on isInList having been set by a detail load.
     * For example, when isInList is true the delete call is sent, and on success isInList becomes
     * false.
     */
    public void addRemoveBookToReadList(Integer bookId) {

        dataLoading.setValue(true);

        Call<BookToReadListResponse> addRemoveReadList;
        if (isInList.getValue()) {
            addRemoveReadList = mMemberApi.deleteBookToReadList(bookId);
        } else {
            addRemoveReadList = mMemberApi.addBookToReadList(bookId);
        }

        addRemoveReadList.enqueue(new Callback<BookToReadListResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookToReadListResponse> call, @NotNull Response<BookToReadListResponse> response) {

                BookToReadListResponse value = response.body();

                if (value != null) {
                    if (value.getSuccess()) {
                        // Flipped only on success, so a failed call leaves the flag matching the
                        // server's last known state.
                        isInList.setValue(!isInList.getValue());
                        dataError.setValue(new ViewResult(true));
                        // Posted sticky so that a subscriber registering later still receives the
                        // reload request.
                        EventBus.getDefault().postSticky(new AuthReadingBookContentReLoadActionEvent());
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookToReadListResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

    /**
     * Same toggle pattern as the read list, driven by isFavourite: true sends delete, false sends
     * add, and the flag flips only on success.
     */
    public void addRemoveBookToFavoriteList(Integer bookId) {

        dataLoading.setValue(true);

        Call<BookToFavoriteListResponse> addRemoveFavoriteList;
        if (isFavourite.getValue()) {
            addRemoveFavoriteList = mMemberApi.deleteBookToFavoriteList(bookId);
        } else {
            addRemoveFavoriteList = mMemberApi.addBookToFavoriteList(bookId);
        }

        addRemoveFavoriteList.enqueue(new Callback<BookToFavoriteListResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookToFavoriteListResponse> call, @NotNull Response<BookToFavoriteListResponse> response) {

                BookToFavoriteListResponse value = response.body();

                if (value != null) {
                    if (value.getSuccess()) {
                        isFavourite.setValue(!isFavourite.getValue());
                        dataError.setValue(new ViewResult(true));
                        EventBus.getDefault().postSticky(new AuthFavoriteBookContentReLoadActionEvent());
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookToFavoriteListResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

    /**
     * One-way add with no local flag to update. On success, type is echoed back in the ViewResult
     * with an empty message so the observer can tell which action finished.
     */
    public void addBookToLibrary(Integer bookId, String type) {

        dataLoading.setValue(true);

        Call<BookToLibraryResponse> addToLibraryCall = mMemberApi.addBookToLibrary(bookId);

        addToLibraryCall.enqueue(new Callback<BookToLibraryResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookToLibraryResponse> call, @NotNull Response<BookToLibraryResponse> response) {

                BookToLibraryResponse value = response.body();

                if (value != null) {
                    if (value.getSuccess()) {
                        dataError.setValue(new ViewResult(true, "", type));
                        EventBus.getDefault().postSticky(new AuthLibraryBookContentReLoadActionEvent());
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookToLibraryResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

    /**
     * Tells the server that the loaded book's download completed. Only dataError and dataLoading
     * change; no download state is updated here.
     */
    public void postApiDownload() {

        dataLoading.setValue(true);

        Realm realm = Realm.getDefaultInstance();

        Call<BookToReadListResponse> downloadSuccessBook = mMemberApi.postDownloadSuccess(
                dataBookDetail.getValue().getId()
        );

        downloadSuccessBook.enqueue(new Callback<BookToReadListResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookToReadListResponse> call, @NotNull Response<BookToReadListResponse> response) {

                BookToReadListResponse value = response.body();

                if (value != null) {

                    if (value.getSuccess()) {
                        dataError.setValue(new ViewResult(true));
                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookToReadListResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

        realm.close();
    }

    /**
     * Fetches the loaded book's file information. On success it publishes the file value as
     * checksumUrl and replaces dataBookDetail with the returned result.
     */
    public void bookDownloadCheckSum() {

        dataLoading.setValue(true);

        Call<BookDetailResponse> bookDownloadChecksumCall = mMemberApi.bookDownloadChecksum(
                dataBookDetail.getValue().getId()
        );

        bookDownloadChecksumCall.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookDetailResponse> call, @NotNull Response<BookDetailResponse> response) {

                BookDetailResponse value = response.body();

                if (value != null) {
                    if (value.getSuccess()) {
                        // Success is emitted first, then checksumUrl, then the new detail.
                        // isInList and isFavourite are not refreshed from the replacement detail.
                        dataError.setValue(new ViewResult(true));
                        checksumUrl.setValue(value.getResult().getFile());
                        dataBookDetail.setValue(value.getResult());

                    } else {
                        dataError.setValue(new ViewResult(false, value.getMessage()));
                    }
                } else {
                    dataError.setValue(new ViewResult(false, "Beklenmeyen bir hata ile karşılaşıldı!"));
                }

                dataLoading.setValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<BookDetailResponse> call, @NotNull Throwable t) {
                dataError.setValue(new ViewResult(false, t.getMessage()));
                dataLoading.setValue(false);
                t.printStackTrace();
            }
        });

    }

    /**
     * Logs all rows of every model class registered in the default Realm configuration as JSON. It
     * runs synchronously on the calling thread with its own instance, which it closes afterwards.
     */
    public void getAllRealmObjects() {

        Realm realm = Realm.getDefaultInstance();
        Set<Class<? extends RealmModel>> realmObjectClasses = realm.getConfiguration().getRealmObjectClasses();
        Log.d("RealmObjects", "Realm Object");
        for (Class<? extends RealmModel> realmObjectClass : realmObjectClasses) {
            RealmResults<? extends RealmModel> results = realm.where(realmObjectClass).findAll();
            // The log tag is the results container's class name, not the model class name.
            Log.d(results.getClass().toString(), results.asJSON());
        }
        realm.close();

    }

}
