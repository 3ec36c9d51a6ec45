package com.belvetec.ekitap.client.api;

import com.belvetec.ekitap.client.model.response.AllBookResponse;
import com.belvetec.ekitap.client.model.response.AllSearchListResponse;
import com.belvetec.ekitap.client.model.response.AuthorDetailResponse;
import com.belvetec.ekitap.client.model.response.AuthorToFavoriteResponse;
import com.belvetec.ekitap.client.model.response.BookDetailResponse;
import com.belvetec.ekitap.client.model.response.BookRebateResponse;
import com.belvetec.ekitap.client.model.response.BookToFavoriteListResponse;
import com.belvetec.ekitap.client.model.response.BookToLibraryResponse;
import com.belvetec.ekitap.client.model.response.BookToReadListResponse;
import com.belvetec.ekitap.client.model.response.ContractResponse;
import com.belvetec.ekitap.client.model.response.DashboardResponse;
import com.belvetec.ekitap.client.model.response.PublisherDetailResponse;
import com.belvetec.ekitap.client.model.response.PublisherToFavoriteResponse;
import com.belvetec.ekitap.client.model.response.TagsResponse;
import com.belvetec.ekitap.client.model.response.UserAuthorFavoriteListResponse;
import com.belvetec.ekitap.client.model.response.UserBookInLibraryListResponse;
import com.belvetec.ekitap.client.model.response.UserFavoriteBookListResponse;
import com.belvetec.ekitap.client.model.response.UserPublisherFavoriteListResponse;
import com.belvetec.ekitap.client.model.response.UserReadBookListResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MemberApi {

    /**
     * Tüm Kitaplar
     * Bütün kitap listesini döner.
     * @param skip atlanacak öge sayısı
     * @param take sayfa başına getirilecek öge
     */
    @GET("Member/BookListAll")
    Call<AllBookResponse> getAllBooks(@Query("Skip") Integer skip, @Query("Take") Integer take);

    /**
     * Dashboard
     * Kitap, Yazar ve yayıncı ekranı için gerekli olan veriler listesini döndürür.
     */
    @GET("Member/Dashboard")
    Call<DashboardResponse> dashboard();


    /**
     * Kitap Detay
     * İlgili kitabın yazar, yayıncı ve kullanıcı tipine ilişkin detaylı bilgilerini döndürür.
     * @param id
     */
    @GET("Member/BookDetail/{Id}")
    Call<BookDetailResponse> bookDetail(@Path("Id")Integer id);

    /**
     * Kitap Favorilere Ekle
     * İlgili kitabı favorilere ekler.
     * @param bookId
     */
    @POST("Member/BookFavorite")
    Call<BookToFavoriteListResponse> addBookToFavoriteList(@Query("bookId") Integer bookId);

    /**
     * Kitap Favorilerden Çıkar
     * İlgili kitabın favorilerden çıkarılmasını sağlar.
     * @param bookId
     */
    @DELETE("Member/BookFavorite")
    Call<BookToFavoriteListResponse> deleteBookToFavoriteList(@Query("bookId") Integer bookId);

    /**
     * (Kullanıcı) Favori Kitaplar
     * Kullanıcıyayı beğendiği kitaplar listesini döner.
     */
    @GET("Member/BookFavorite")
    Call<UserFavoriteBookListResponse> userFavoriteBookList();

    /**
     * Yazar Detay
     * Yazara ait bütün bilgileri döner.
     * @param Id Yazar Id
     */
    @GET("Member/AuthorDetail/{Id}")
    Call<AuthorDetailResponse> authorDetail(@Path("Id") long Id);

    /**
     * Yazar Favorilere Ekle
     * İlgili yazarı beğenmesi için kullanılır
     * @param authorId Yazar Id
     */
    @POST("Member/AuthorFavorite")
    Call<AuthorToFavoriteResponse> addAuthorToFavoriteList(@Query("authorId") Integer authorId);

    /**
     * Yazar Favorilerden Çıkar
     * İlgili yazarı beğenmemesi için kullanılır
     * @param authorId Yazar Id
     */
    @DELETE("Member/AuthorFavorite")
    Call<AuthorToFavoriteResponse> deleteAuthorToFavoriteList(@Query("authorId") Integer authorId);

    /**
     * (Kullanıcı) Favori Yazarlar
     * Kullanıcının beğendiği yazarları listelemek için
     */
    @GET("Member/AuthorFavorite")
    Call<UserAuthorFavoriteListResponse> userAuthorFavoriteList();

    /**
     * Yayınevi Detay
     * İlgili yayınevine ait bütün bilgileri döner
     * @param Id
     */
    @GET("Member/PublisherDetail/{Id}")
    Call<PublisherDetailResponse> publisherDetail(@Path("Id") long Id);

    /**
     * Yayınevi Favorilere Ekle
     * İlgili yayınevini beğenmek için kullanılır
     * @param publisherId
     */
    @POST("Member/PublisherFavorite")
    Call<PublisherToFavoriteResponse> addPublisherToFavoriteList(@Query("publisherId") Integer publisherId);

    /**
     * Yayınevi Favorilerden Çıkar
     * İlgili yayınevini beğenmemek için kullanılır
     * @param publisherId
     */
    @DELETE("Member/PublisherFavorite")
    Call<PublisherToFavoriteResponse> deletePublisherToFavoriteList(@Query("publisherId") Integer publisherId);

    /**
     * (Kullanıcı) Favori Yayınevleri
     * Kullanıcının beğendiği yayınevlerini listelemek için
     */
    @GET("Member/PublisherFavorite")
    Call<UserPublisherFavoriteListResponse> userPublisherFavoriteList();

    /**
     * Kullanıcı Okuma Listesi
     * Kullanıcının okuma listesindeki kitapları listelemek için
     */
    @GET("Member/BookList")
    Call<UserReadBookListResponse> userReadBookList();

    /**
     * Okuma Listesine Kitap Ekle
     * Okuma listiesine kitap eklemek için kulağnıalcak
     * @param bookId
     */
    @POST("Member/BookList")
    Call<BookToReadListResponse> addBookToReadList(@Query("bookId") Integer bookId);

    /**
     * Okuma Listesinden Kitap Çıkar
     * Okunma listesinden kitap çıkarmak için kullanılacak
     * @param bookId
     */
    @DELETE("Member/BookList")
    Call<BookToReadListResponse> deleteBookToReadList(@Query("bookId") Integer bookId);

    /**
     * Arama
     * Aranan kitap yazar ve yayınevlerini listeler
     * @param value
     */
    @GET("Member/Search")
    Call<AllSearchListResponse> allSearch(@Query("value") String value);

    /**
     * Kitap İndirme Tamamlandı
     * Kitap indirme işleminin tamamlandığını bildirir
     * @param id
     */
    @POST("Member/BookDownloadCompleted/{id}")
    Call<BookToReadListResponse> postDownloadSuccess(@Path("id") int id);

    /**
     * Kitap İndirim Limiti
     * @param id
     */
    @POST("Member/BookDownloadRebate/{id}")
    Call<BookToReadListResponse> bookDownloadRebate(@Path("id") int id);

    /**
     * Kitap indirme checksum bilgisi
     * @param id
     */
    @GET("Member/BookDownloadCheckSum/{id}")
    Call<BookDetailResponse> bookDownloadChecksum(@Path("id") int id);

    /**
     * Takes no parameters; the request carries only what the client's interceptors add.
     */
    @GET("Member/BookRebateGet")
    Call<BookRebateResponse> getBookRebate();

    /**
     * GET, POST and DELETE on Member/BookLibrary follow the same pattern as Member/BookFavorite
     * and Member/BookList: one path, with the method choosing list, add or remove.
     */
    @GET("Member/BookLibrary")
    Call<UserBookInLibraryListResponse> userBookInLibraryList();

    @POST("Member/BookLibrary")
    Call<BookToLibraryResponse> addBookToLibrary(@Query("bookId") Integer bookId);

    /**
     * A null bookId drops the query parameter, so the request reaches the server with no id.
     */
    @DELETE("Member/BookLibrary")
    Call<BookToLibraryResponse>  deleteBookToLibrary(@Query("bookId") Integer bookId);

    /**
     * These paths have no Member/ prefix and sit directly under the base URL.
     */
    @GET("Tag")
    Call<TagsResponse> getTags();

    /**
     * The privacy contract and the privacy policy both parse into ContractResponse, so a change to
     * that type affects both calls.
     */
    @GET("PrivacyContract")
    Call<ContractResponse> getPrivacyContract();

    @GET("PrivacyPolicy")
    Call<ContractResponse> getPrivacyPolicy();
}
