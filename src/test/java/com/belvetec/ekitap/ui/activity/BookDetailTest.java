/*
 * Drives BookDetailActivity under Robolectric against RestService and checks both the screen and
 * the requests and files it leaves behind. The detail and download helpers open a book's screen
 * and wait until its data or the download dialog arrives. texts, row, chapter and assertLooks read
 * back what the screen shows or what was stored. Tests that need a member call signIn first;
 * otherwise the screen runs as a guest. Tests that put a book in the member's library remove it
 * through MemberApi at the end, so the service's library is unchanged for the next test.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.database.AppDB;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.Utils;
import com.folioreader.FolioReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import restservice.RestService;

/** BookDetailActivity: the book, like and read list, start reading, download and reading a download. */
public class BookDetailTest extends AppTest {

    @Test
    public void aBookFromHomeShowsItsDetailItsWriterOpensAndShareSendsItsWebsiteUrl() {
        // The home screen loads its lists in the background, so the adapter only appears once the
        // first response is bound.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView newBooks = ((com.belvetec.ekitap.ui.fragment.HomeFragment) main.homeFragment).binding.newsBook;
        // Waits for the new-books list, then lays it out through row so the first card exists and
        // can be clicked.
        await(() -> newBooks.getAdapter() != null);
        ((com.belvetec.ekitap.ui.adapter.BooksAdapter.ViewHolder) row(newBooks, 0)).binding.card.performClick();
        // The card's click starts the detail screen for that book; next brings the screen up and
        // the detail request is awaited.
        BookDetailActivity detail = next(main, BookDetailActivity.class);
        await(() -> detail.binding.getBookDetail() != null);

        List<String> texts = texts(detail.binding.getRoot(), new ArrayList<>());
        // The texts the first new book's detail must show, wherever they sit in the tree,
        // including the start button's label.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Karanlıkta Bir Işık", "Defne", "Kervan Yayınevi", "Çocuk", "Roman",
                "Fener bekçisi dedesinin yanında bir yaz geçiren çocuğun öyküsü.", "Issız Koydaki Fener", "Okumaya Başla")));
        assertEquals(View.VISIBLE, detail.binding.recCategory.getVisibility());
        // The cover and the blurred background arrive through Picasso asynchronously.
        await(() -> detail.binding.bookImageView.getDrawable() != null && detail.binding.bookBlurImageView.getDrawable() != null);
        // The service returns five similar books for this book.
        assertEquals(5, detail.binding.recSimilarBooks.getAdapter().getItemCount());

        detail.findViewById(R.id.tvWriter).performClick();
        // The writer click starts its screen at once, so the intent is read without waiting.
        Intent writer = shadowOf(detail).getNextStartedActivity();
        assertEquals(WriterProfileActivity.class.getName(), writer.getComponent().getClassName());
        // The writer travels as a serialized AuthorModel; 4 is this book's writer.
        assertEquals(4, (int) ((AuthorModel) writer.getSerializableExtra("authorModel")).getId());

        detail.binding.btnShare.performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the website address followed by the book's path; 12 is the id of the
        // first new book.
        assertEquals(Constants.getInstance().getBaseWebSiteUrl() + "/kitap/detay/12", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void likeAndReadListGoToTheServiceAndTheirButtonsFollow() throws Exception {
        // Like and read list are member calls, so the test signs in first.
        signIn(MEMBER, PASSWORD);
        BookDetailActivity detail = detail(9);
        // A separate client, carrying the same token from Credential, reads the lists straight
        // from the service.
        MemberApi api = new ApiClient(false).createService(MemberApi.class);

        detail.binding.addFavoriteLayout.performClick();
        await(() -> "Beğendiniz".equals(detail.binding.addFavoriteTextView.getText().toString()));
        // The word only changes after the service answers, so the favourites list must already
        // hold book 9.
        assertTrue(api.userFavoriteBookList().execute().body().getResult().stream().anyMatch(book -> book.getId() == 9));
        assertLooks(detail.binding.addFavoriteImageView, R.drawable.btn_like, detail.binding.addFavoriteTextView, R.color.red);
        detail.binding.addFlagLayout.performClick();
        await(() -> "Eklediniz".equals(detail.binding.addFlagTextView.getText().toString()));
        assertTrue(api.userReadBookList().execute().body().getResult().stream().anyMatch(book -> book.getId() == 9));
        assertLooks(detail.binding.addFlagImageView, R.drawable.btn_bookmark_added, detail.binding.addFlagTextView, R.color.red);

        // A second click undoes each action, and the word, icon and colour return to their passive
        // state.
        detail.binding.addFavoriteLayout.performClick();
        await(() -> "Beğen".equals(detail.binding.addFavoriteTextView.getText().toString()));
        assertLooks(detail.binding.addFavoriteImageView, R.drawable.btn_like_passive, detail.binding.addFavoriteTextView, R.color.dark_gray);
        detail.binding.addFlagLayout.performClick();
        await(() -> "Ekle".equals(detail.binding.addFlagTextView.getText().toString()));
        assertLooks(detail.binding.addFlagImageView, R.drawable.btn_bookmark_add, detail.binding.addFlagTextView, R.color.dark_gray);
        // Both lists lose book 9 again, leaving the member's lists as they were before the test.
        assertTrue(api.userFavoriteBookList().execute().body().getResult().stream().noneMatch(book -> book.getId() == 9));
        assertTrue(api.userReadBookList().execute().body().getResult().stream().noneMatch(book -> book.getId() == 9));
    }

    @Test
    public void aGuestGetsTheMembershipWarningAndTheScreenReloadsAfterSigningIn() throws Exception {
        // No signIn here: the @Before step leaves the app as a guest.
        BookDetailActivity detail = detail(7);
        // Requests recorded after this point belong to this test's clicks.
        int before = RestService.seen().size();

        for (View button : new View[]{detail.binding.addFavoriteLayout, detail.binding.addFlagLayout,
                detail.binding.addDownloadLayout, detail.binding.btnStartRead}) {
            // Each member action must only show the membership dialog with its login button
            // visible; the dialog is dismissed before the next click.
            button.performClick();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).isShown());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // No button reached the service while the app was signed out.
        assertTrue(RestService.seen().subList(before, RestService.seen().size()).isEmpty());

        detail.binding.addFavoriteLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).performClick();
        // The dialog's login button starts LoginActivity for a result.
        Intent login = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // signIn sets up the signed-in state, then an OK result is handed back as if the login
        // screen had finished.
        signIn(MEMBER, PASSWORD);
        shadowOf(detail).receiveResult(login, Activity.RESULT_OK, null);
        // Reloading after the result sends the detail request for book 7 again, this time with a
        // token.
        await(() -> RestService.seen().stream().skip(before).anyMatch(seen ->
                seen.path.equals("Member/BookDetail/7") && seen.headers.getFirst("Authorization") != null));
    }

    @Test
    public void startReadingAddsTheBookToTheLibraryAndOpensTheOnlineReader() throws Exception {
        signIn(MEMBER, PASSWORD);
        // Points the website address at RestService so the reader page's base URL can be checked.
        Constants.getInstance().setBaseWebSiteUrl(RestService.baseUrl() + "site");
        BookDetailActivity detail = detail(10);
        // Book 10 is not yet in the member's library, so the button offers to start reading.
        assertEquals("Okumaya Başla", detail.binding.btnStartRead.getText().toString());

        detail.binding.btnStartRead.performClick();
        OnlineReaderActivity reader = next(detail, OnlineReaderActivity.class);

        // The reader loads an HTML form whose base URL is the website's reader address.
        ShadowWebView.LoadDataWithBaseURL form = shadowOf(reader.binding.webView).getLastLoadDataWithBaseURL();
        assertEquals(RestService.baseUrl() + "site/reader/index", form.baseUrl);
        // The stored token begins with "Bearer "; the form carries it without that prefix,
        // together with the book id and the static token.
        String token = Credential.getInstance().getAccessToken().substring("Bearer ".length());
        assertTrue(form.data, form.data.contains("value='" + token + "'") && form.data.contains("value='10'")
                && form.data.contains("value='" + Constants.getInstance().getSite_StaticToken_Live() + "'"));
        // A fresh detail screen now offers to continue reading, because starting added the book to
        // the library.
        assertEquals("Okumaya Devam Et", detail(10).binding.btnStartRead.getText().toString());

        // The page answers through its bridge, on a thread of the WebView's own.
        Object bridge = shadowOf(reader.binding.webView).getJavascriptInterface("HTMLOUT");
        // Looked up by reflection and made accessible, because the bridge object's class need not
        // be public.
        Method processHTML = bridge.getClass().getMethod("processHTML", String.class);
        processHTML.setAccessible(true);
        Throwable[] thrown = new Throwable[1];
        // A throwable raised on the other thread is caught into the array, since on its own it
        // would not fail the test.
        Thread page = new Thread(() -> {
            try {
                // A page reply with Status False and a message; the reader must show the message
                // in an alert and stay open.
                processHTML.invoke(bridge, "<form id='EbookBackForm'><input id='Status' value='False'/><input id='Message' value='Kitap açılamadı.'/></form>");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        page.start();
        page.join();
        assertNull(thrown[0]);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Kitap açılamadı.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(reader.isFinishing());
        // Takes book 10 out of the library again.
        new ApiClient(false).createService(MemberApi.class).deleteBookToLibrary(10).execute();
    }

    @Test
    public void startReadingBeforeTheDetailHasLoadedAddsTheBookAndOpensTheReader() throws Exception {
        signIn(MEMBER, PASSWORD);
        Constants.getInstance().setBaseWebSiteUrl(RestService.baseUrl() + "site");
        // The service refuses the next detail request, so the screen never receives its details.
        RestService.refuseNext("Member/BookDetail", "Kitap şu an gösterilemiyor.");
        // Built directly rather than through detail, which would wait for details that never come.
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, new Intent(context,
                BookDetailActivity.class).putExtra("bookModel", new BookModel().id(10).name("Kitap 10"))).setup().get();

        detail.binding.btnStartRead.performClick();
        next(detail, OnlineReaderActivity.class);
        // Starting still adds the book to the library with a POST.
        assertTrue(RestService.seen().stream().anyMatch(seen -> seen.method.equals("POST") && seen.path.equals("Member/BookLibrary")));
        new ApiClient(false).createService(MemberApi.class).deleteBookToLibrary(10).execute();
    }

    @Test
    public void downloadStoresTheBookEncryptedRecordsItAndOffersToReadIt() throws Exception {
        signIn(MEMBER, PASSWORD);
        // Downloads book 8 through the helper, which waits for the closing dialog.
        BookDetailActivity detail = download(8);

        // A progress dialog was shown during the download.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));
        assertEquals("İndirme işlemi tamamlandı. Kitabı okumak ister misiniz ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("İndirdiniz", detail.binding.addDownloadTextView.getText().toString());
        assertTrue(RestService.seen().stream().anyMatch(seen -> seen.path.equals("Member/BookDownloadCompleted/8")));
        OfflineBookModel stored = new BookRepository(context).getOfflineBookByIdLimitOne(8);
        // The book is stored as <id>.ek3, and the <id>_cache.ek3 beside it is gone once the
        // download has finished.
        File ek3 = new File(stored.getBookPath());
        assertTrue(ek3.getName().equals("8.ek3") && ek3.exists());
        assertFalse(new File(ek3.getParent(), "8_cache.ek3").exists());
        byte[] encrypted = Files.readAllBytes(ek3.toPath());
        // An EPUB is a ZIP file and begins with the bytes PK; the stored file must not, because it
        // is kept encrypted.
        assertNotEquals("PK", new String(encrypted, 0, 2));
        // The row's delete date is 14 days from today, compared as the date string Utils produces,
        // and the row belongs to the signed-in member.
        Calendar in14Days = Calendar.getInstance();
        in14Days.add(Calendar.DATE, 14);
        assertEquals(Utils.getStringDateFromCalendar(in14Days), stored.getDeleteDate());
        assertEquals(Constants.getInstance().userLoginResponse.getId(), stored.getUserId());

        // Downloading the same book a second time only shows a toast saying it was already
        // downloaded.
        detail.binding.addDownloadLayout.performClick();
        await(() -> "Bu kitabı daha önce indirdiniz".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlineOnlyBooksAndMissingStoragePermissionDownloadNothing() throws Exception {
        signIn(MEMBER, PASSWORD);
        // Book 5 is online-only, so the click shows a toast at once and downloads nothing.
        BookDetailActivity onlineOnly = detail(5);
        onlineOnly.binding.addDownloadLayout.performClick();
        assertEquals("Kitabı sadece online okuyabilirsiniz.", ShadowToast.getTextOfLatestToast());

        // This test grants no storage permission, so the click on book 3 asks for it instead of
        // downloading.
        BookDetailActivity noPermission = detail(3);
        noPermission.binding.addDownloadLayout.performClick();
        await(() -> shadowOf(noPermission).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(noPermission).getLastRequestedPermission().requestedPermissions[0]);
        // Nothing was reported to the service or stored for book 3.
        assertTrue(RestService.seen().stream().noneMatch(seen -> seen.path.startsWith("Member/BookDownloadCompleted/3")));
        assertNull(new BookRepository(context).getOfflineBookByIdLimitOne(3));
    }

    @Test
    public void aDownloadedBookOpensWhereTheReaderWasClosed() throws Exception {
        signIn(MEMBER, PASSWORD);
        BookDetailActivity detail = download(11);

        // Answering yes to the read question opens the stored book in FolioReader.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> FolioReader.get().getOpenBookPath() != null);
        // FolioReader opens 11.epub, which has the same length as the file the service serves, and
        // its first chapter is readable.
        File epub = new File(FolioReader.get().getOpenBookPath());
        assertEquals("11.epub", epub.getName());
        assertEquals(served(11).length, epub.length());
        assertTrue(chapter(epub).contains("<h1>Denizin Tuzu</h1>"));
        // Moves to 40% of chapter1 and closes the reader; the position is then saved as JSON on
        // the book's offline row.
        String position = FolioReader.get().moveTo("chapter1.xhtml", 0.4).toJson();
        FolioReader.get().close();
        assertEquals(position, new BookRepository(context).getOfflineBookByIdLimitOne(11).getReadLocatorJsonString());

        // Starting again from the detail screen reopens the downloaded book at the saved position.
        detail.binding.btnStartRead.performClick();
        await(() -> FolioReader.get().getOpenBookPath() != null);
        assertEquals(position, FolioReader.get().getReadLocator().toJson());
        new ApiClient(false).createService(MemberApi.class).deleteBookToLibrary(11).execute();
    }

    /** Opens the book's detail screen, loaded. */
    static BookDetailActivity detail(int bookId) {
        // The extra carries only the id and a name; the screen fetches everything else.
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BookDetailActivity.class).putExtra("bookModel", new BookModel().id(bookId).name("Kitap " + bookId))).setup().get();
        await(() -> detail.binding.getBookDetail() != null);
        return detail;
    }

    /**
     * Downloads the book from its detail screen, with the storage permission, until the "read it?" dialog
     * shows; AppDB is a process-wide instance, so a row an earlier test left for the book is dropped first.
     */
    static BookDetailActivity download(int bookId) throws Exception {
        // The storage permission is granted before each download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new BookRepository(RuntimeEnvironment.getApplication()).deleteOfflineBookWhere(bookId);
        // Waits on an empty task on AppDB.databaseWriteExecutor, so that work queued there ahead
        // of it, such as the delete, is done before the screen opens.
        AppDB.databaseWriteExecutor.submit(() -> { }).get();
        BookDetailActivity detail = detail(bookId);
        detail.binding.addDownloadLayout.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return detail;
    }

    /** The book's file as the service sends it. */
    static byte[] served(int bookId) throws Exception {
        // A plain OkHttp request without the app's headers, reading the whole file into memory.
        return new OkHttpClient().newCall(new Request.Builder().url(RestService.baseUrl() + "files/" + bookId + ".epub").build())
                .execute().body().bytes();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Lays the list out at a fixed 1080 by 1920 so the RecyclerView creates holders for the
        // visible positions; without a layout pass there would be none to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * A depth-first walk that adds the text of every TextView, buttons included, in tree order.
     */
    static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView)
            found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** The first chapter of the EPUB, read from its start as a reader does. */
    static String chapter(File epub) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(epub))) {
            // Reads entries in order until OEBPS/chapter1.xhtml and returns its contents; if the
            // archive has no such entry, the method returns the empty string.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; )
                if (entry.getName().equals("OEBPS/chapter1.xhtml"))
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        return "";
    }

    private void assertLooks(android.widget.ImageView icon, int drawable, TextView word, int colour) {
        // Checks that the icon's drawable was made from the given resource and that the word's
        // current colour matches the colour resource.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(context.getColor(colour), word.getCurrentTextColor());
    }
}
