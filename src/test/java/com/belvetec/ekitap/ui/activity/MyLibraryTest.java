/*
 * Covers the six child pages of the library tab against the test service. The member pages must
 * list what was added through the member API, a guest must see each page empty without any
 * request, and the downloads page must show stored copies with their days left. The tests then
 * follow a download after it is stored: opening it online or offline, losing its record or its
 * file, returning it with or without a connection, and the removals that signing in performs.
 * Downloads are made with BookDetailTest's download helper, and each test starts with no stored
 * books.
 */
package com.belvetec.ekitap.ui.activity;

import static com.belvetec.ekitap.ui.activity.BookDetailTest.chapter;
import static com.belvetec.ekitap.ui.activity.BookDetailTest.detail;
import static com.belvetec.ekitap.ui.activity.BookDetailTest.download;
import static com.belvetec.ekitap.ui.activity.BookDetailTest.row;
import static com.belvetec.ekitap.ui.activity.BookDetailTest.served;
import static com.belvetec.ekitap.ui.activity.BookDetailTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.BaseFragment;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.database.AppDB;
import com.belvetec.ekitap.model.realm.DeletedBookModel;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.ui.adapter.BookDetailAdapter;
import com.belvetec.ekitap.ui.library_fragment.MyBooksFragment;
import com.belvetec.ekitap.ui.library_fragment.MyDownloadsFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedBooksFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedPublishersFragment;
import com.belvetec.ekitap.ui.library_fragment.MyLikedWritersFragment;
import com.belvetec.ekitap.ui.library_fragment.MyReadListFragment;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.LoginViewModel;
import com.folioreader.FolioReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;
import restservice.RestService;

/** The library tab's pages, and returning and expiring downloads. */
public class MyLibraryTest extends AppTest {

    /** AppDB is a process-wide instance: the downloads that earlier tests stored are dropped. */
    @Before
    public void noDownloads() throws Exception {
        BookRepository repository = new BookRepository(context);
        for (OfflineBookModel book : repository.getAllOfflineBooks())
            repository.deleteOfflineBookWhere(book.getId());
        // An empty task is submitted to AppDB's write executor and awaited with get(). This acts
        // as a barrier for the deletes queued on that executor before the test goes on.
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
    }

    @Test
    public void eachPageListsWhatTheMemberHasAndALikeElsewhereReloadsItsPage() throws Exception {
        signIn(MEMBER, PASSWORD);
        MemberApi api = new ApiClient(false).createService(MemberApi.class);
        // The member API adds one book, one read-list book, one author and one publisher, so each
        // page has a known row. The same four are deleted again at the end of the test.
        api.addBookToLibrary(6).execute();
        api.addBookToReadList(7).execute();
        api.addAuthorToFavoriteList(3).execute();
        api.addPublisherToFavoriteList(2).execute();
        // LinkedHashMap keeps the pages in insertion order. Each value is a name that must appear
        // among that page's row texts.
        Map<Class<?>, String> shown = new LinkedHashMap<>();
        shown.put(MyBooksFragment.class, "Eski Liman Şehirleri");
        shown.put(MyReadListFragment.class, "Minik Sincap Fındık");
        shown.put(MyLikedWritersFragment.class, "Cemil Öztürkmen");
        shown.put(MyLikedPublishersFragment.class, "Mavi Liman Kitap");
        MainActivity main = library();

        for (Map.Entry<Class<?>, String> page : shown.entrySet()) {
            RecyclerView list = list(main, page.getKey());
            await(() -> list.isShown() && list.getAdapter() != null);
            // Asks for the first row so that it exists before texts collects the list's texts.
            row(list, 0);
            assertTrue(page.getKey().getSimpleName(), texts(list, new ArrayList<>()).toString().contains(page.getValue()));
        }
        RecyclerView likedBooks = list(main, MyLikedBooksFragment.class);
        // The liked count is read from the service before the like. A page reload to liked + 1
        // rows then shows that the like made on the detail screen reached this page.
        int liked = api.userFavoriteBookList().execute().body().getResult().size();
        BookDetailActivity detail = detail(9);
        detail.binding.addFavoriteLayout.performClick();
        await(() -> likedBooks.isShown() && likedBooks.getAdapter() != null && likedBooks.getAdapter().getItemCount() == liked + 1);

        // A second click undoes the like. The button's label returning to its unliked text shows
        // the undo went through, and the member's data is left as it was.
        detail.binding.addFavoriteLayout.performClick();
        await(() -> "Beğen".equals(detail.binding.addFavoriteTextView.getText().toString()));
        api.deleteBookToLibrary(6).execute();
        api.deleteBookToReadList(7).execute();
        api.deleteAuthorToFavoriteList(3).execute();
        api.deletePublisherToFavoriteList(2).execute();
    }

    @Test
    public void aGuestSeesEachMembersPageEmptyWithoutAskingTheService() {
        // Requests are counted before the tab opens, so only later ones are checked. None may use
        // a path starting with Member/Book or containing Favorite.
        int before = RestService.seen().size();
        MainActivity main = library();

        for (Class<?> page : new Class<?>[]{MyBooksFragment.class, MyReadListFragment.class, MyLikedBooksFragment.class,
                MyLikedWritersFragment.class, MyLikedPublishersFragment.class}) {
            View empty = ((BaseFragment<?>) page(main, page)).binding.getRoot().findViewById(R.id.emptyArea);
            // An empty area shown on each member page is the whole result a guest should get.
            await(empty::isShown);
        }
        assertTrue(RestService.seen().stream().skip(before).noneMatch(seen -> seen.path.startsWith("Member/Book")
                || seen.path.contains("Favorite")));
    }

    @Test
    public void downloadsListStoredBooksWithDaysLeftAndARowOpensItsBookOrOfflineItsStoredCopy() throws Exception {
        signIn(MEMBER, PASSWORD);
        // Two books are downloaded. The first row must show 14 days left to return it, while the
        // second row must hide its rebate area.
        download(4);
        download(6);
        MainActivity main = library();
        RecyclerView downloads = list(main, MyDownloadsFragment.class);
        await(() -> downloads.isShown() && downloads.getAdapter().getItemCount() == 2);

        BookDetailAdapter.ViewHolder rented = (BookDetailAdapter.ViewHolder) row(downloads, 0);
        assertEquals("İade için kalan süre: 14 gün", rented.binding.tvRebateInfo.getText().toString());
        assertFalse(((BookDetailAdapter.ViewHolder) row(downloads, 1)).binding.rlRebate.isShown());
        rented.binding.btnMyLibrary.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, (int) ((BookModel) opened.getSerializableExtra("bookModel")).getId());

        // The stored record is given a saved reading position, so opening it offline must restore
        // that position in the reader.
        BookRepository repository = new BookRepository(context);
        OfflineBookModel stored = repository.getOfflineBookByIdLimitOne(4);
        String position = "{\"bookId\":\"4\",\"href\":\"chapter1.xhtml\",\"progression\":0.7}";
        stored.setReadLocatorJsonString(position);
        repository.updateOfflineBook(4, stored);
        // The reader is cleared and the connection removed. The same row click must then open the
        // stored file in FolioReader.
        FolioReader.clear();
        offline();
        rented.binding.btnMyLibrary.performClick();
        await(() -> FolioReader.get().getOpenBookPath() != null);
        // The opened file must have the served book's length and must contain its chapter text.
        assertEquals(served(4).length, new File(FolioReader.get().getOpenBookPath()).length());
        assertTrue(chapter(new File(FolioReader.get().getOpenBookPath())).contains("Gece Yarısı Dizeleri"));
        assertEquals(position, FolioReader.get().getReadLocator().toJson());
    }

    @Test
    public void offlineADownloadWhoseRecordIsGoneOpensNothingAndOneWhoseFileIsGoneShowsAnError() throws Exception {
        signIn(MEMBER, PASSWORD);
        download(4);
        download(6);
        RecyclerView downloads = list(library(), MyDownloadsFragment.class);
        await(() -> downloads.isShown() && downloads.getAdapter().getItemCount() == 2);
        BookRepository repository = new BookRepository(context);
        // Book 6 keeps its record but loses its file, and book 4 keeps its file but loses its
        // record.
        assertTrue(new File(repository.getOfflineBookByIdLimitOne(6).getBookPath()).delete());
        repository.deleteOfflineBookWhere(4);
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
        FolioReader.clear();
        offline();

        ((BookDetailAdapter.ViewHolder) row(downloads, 0)).binding.btnMyLibrary.performClick();
        ((BookDetailAdapter.ViewHolder) row(downloads, 1)).binding.btnMyLibrary.performClick();
        // The error toast together with no open book path shows that neither row opened the
        // reader.
        await(() -> "Beklenmeyen bir hata ile karşılaşıldı!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(FolioReader.get().getOpenBookPath());
    }

    @Test
    public void returningADownloadSendsItsRebateRemovesItAndTheListNoLongerShowsIt() throws Exception {
        signIn(MEMBER, PASSWORD);
        // download(12) returns the detail activity. Its book id finds the stored record, and the
        // file path is kept so the file's removal can be checked after the return.
        File book = new File(new BookRepository(context).getOfflineBookByIdLimitOne(download(12).binding.getBookDetail().getId()).getBookPath());
        RecyclerView downloads = list(library(), MyDownloadsFragment.class);
        await(() -> downloads.isShown() && downloads.getAdapter().getItemCount() == 1);

        confirmReturn(downloads);
        await(() -> downloads.getAdapter().getItemCount() == 0);
        // Each effect of the return is awaited on its own: the rebate request for book 12 reaching
        // the service, and the file being deleted.
        await(() -> RestService.seen().stream().anyMatch(seen -> seen.path.equals("Member/BookDownloadRebate/12")));
        await(() -> !book.exists());
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(12));
    }

    @Test
    public void aReturnWithoutAConnectionRemovesTheBookAtOnceAndTheNextSyncSendsIt() throws Exception {
        signIn(MEMBER, PASSWORD);
        download(7);
        RecyclerView downloads = list(library(), MyDownloadsFragment.class);
        await(() -> downloads.isShown() && downloads.getAdapter().getItemCount() == 1);
        // The active network is kept so it can be restored later for the sync.
        NetworkInfo network = offline();

        confirmReturn(downloads);
        // Without a connection, the return is recorded as a DeletedBookModel with id 7 instead of
        // being sent. The offline copy is still removed at once.
        await(() -> !Realm.getDefaultInstance().where(DeletedBookModel.class).equalTo("id", 7).findAll().isEmpty());
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(7));
        assertEquals(7, Realm.getDefaultInstance().where(DeletedBookModel.class).equalTo("id", 7).findAll().get(0).downloadId);
        assertTrue(RestService.seen().stream().noneMatch(seen -> seen.path.equals("Member/BookDownloadRebate/7")));

        // The network is restored and the member signs in through LoginViewModel. The pending
        // DeletedBookModel row must then disappear and the rebate request for book 7 must have
        // been seen.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        LoginViewModel signIn = new LoginViewModel();
        signIn.init(context);
        signIn.getLoginFromApi(MEMBER, PASSWORD);
        await(() -> Realm.getDefaultInstance().where(DeletedBookModel.class).equalTo("id", 7).findAll().isEmpty());
        assertTrue(RestService.seen().stream().anyMatch(seen -> seen.path.equals("Member/BookDownloadRebate/7")));
    }

    @Test
    public void signingInRemovesBooksReturnedAtTheWebsiteOrPastTheirDeleteDateAndKeepsRentedOnes() throws Exception {
        signIn(MEMBER, PASSWORD);
        download(1);
        download(9);
        download(12);
        // Book 1 is returned at the website and book 9 gets yesterday as its delete date, while
        // book 12 is left alone. Signing in through the login screen must remove the first two
        // books and keep the third.
        assertTrue(RestService.returnAtWebsite(MEMBER, 1));
        BookRepository repository = new BookRepository(context);
        OfflineBookModel expired = repository.getOfflineBookByIdLimitOne(9);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        expired.setDeleteDate(Utils.getStringDateFromCalendar(yesterday));
        repository.updateOfflineBook(9, expired);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editEmail.setText(MEMBER);
        login.binding.editPassword.setText(PASSWORD);
        login.binding.btnLogin.performClick();
        await(login::isFinishing);

        await(() -> RestService.seen().stream().anyMatch(seen -> seen.path.equals("Member/BookDownloadRebate/1")));
        // Book 1's file path is built from book 9's by swapping the file name, because book 1's
        // record is expected to be gone by then.
        await(() -> !new File(expired.getBookPath()).exists() && !new File(expired.getBookPath().replace("9.ek3", "1.ek3")).exists());
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(1));
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(9));
        OfflineBookModel rented = new BookRepository(context).getOfflineBookByIdLimitOne(12);
        assertNotNull(rented);
        assertTrue(new File(rented.getBookPath()).exists());
    }

    private static MainActivity library() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_library);
        // The library fragment holds six child pages. Waiting for all six means page() never looks
        // for a page that has not been added yet.
        await(() -> main.myLibraryFragment.isVisible() && main.myLibraryFragment.getChildFragmentManager().getFragments().size() == 6);
        return main;
    }

    private static Fragment page(MainActivity main, Class<?> page) {
        // Returns the first child fragment of the given class. get() throws when there is none,
        // which fails the test.
        return main.myLibraryFragment.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    private static RecyclerView list(MainActivity main, Class<?> page) {
        View root = ((BaseFragment<?>) page(main, page)).binding.getRoot();
        // Each page uses one of four list ids, and the first id found in the page's root is
        // returned. A page with none of them fails with its class name.
        for (int id : new int[]{R.id.recMyBooks, R.id.recMyDownloads, R.id.recMyFavAuthors, R.id.recMyLikedPublisher})
            if (root.findViewById(id) != null)
                return root.findViewById(id);
        throw new AssertionError(page.getSimpleName());
    }

    private static void confirmReturn(RecyclerView downloads) {
        ((BookDetailAdapter.ViewHolder) row(downloads, 0)).binding.ivDelete.performClick();
        // Tapping the delete icon is expected to raise an AlertDialog. Its positive button
        // confirms the return.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Takes the connection away; returns it for giving back. */
    private NetworkInfo offline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network info set, the shadowed ConnectivityManager reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        return network;
    }
}
