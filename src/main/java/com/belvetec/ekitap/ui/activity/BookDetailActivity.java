/*
 * Shows one book's detail screen and handles reading it online, or downloading, encrypting and
 * reading it offline. onCreate reads the BookModel extra, asks BookDetailViewModel for the detail
 * and wires the buttons; results come back through LiveData observers that redraw the screen. A
 * download goes from a checksum result through DownloadManager to a "_cache.ek3" file. EncryptFile
 * rewrites that file chunk by chunk into the ".ek3" file in the app's private epub directory, and
 * the book is then stored as an OfflineBookModel record through BookRepository. Offline reading
 * runs the other way: DecryptFile writes an ".epub" beside the ".ek3" file and opens it in
 * FolioReader, whose last reported position is kept in a field and saved when the reader closes.
 * The download, encryption and decryption steps all share the progressDialog field, each either
 * replacing it or updating it.
 */
package com.belvetec.ekitap.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coolerfall.download.DownloadCallbackAdapter;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Priority;
import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookDetailResultModel;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.databinding.ActivityBookDetailBinding;
import com.belvetec.ekitap.model.HighlightData;
import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.belvetec.ekitap.model.realm.OfflineBookModel;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.ui.adapter.BooksAdapter;
import com.belvetec.ekitap.ui.adapter.CategoryAdapter;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.BookDetailViewModel;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.model.HighLight;
import com.folioreader.model.locators.ReadLocator;
import com.folioreader.ui.base.OnSaveHighlight;
import com.folioreader.util.AppUtil;
import com.folioreader.util.OnHighlightListener;
import com.folioreader.util.ReadLocatorListener;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements FolioReader's read-locator, highlight and close callbacks so the reader can report
 * positions and closing back to this screen. The layout comes from getLayoutRes and is reached
 * through the inherited binding.
 */
public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding> implements OnHighlightListener, ReadLocatorListener, FolioReader.OnClosedListener {

    private final String TAG = "BookDetailActivity";
    /**
     * Set to this activity first thing in onCreate, so the click lambdas and the AsyncTask inner
     * classes can pass it wherever a Context is needed.
     */
    private Context context;

    //// VIEWMODEL
    private BookDetailViewModel viewModel;
    /**
     * The book passed in by the caller under the "bookModel" extra. Its id keys every API call,
     * the download and the share text.
     */
    private BookModel bookModel;

    //// DOWNLOAD FILE
    private ProgressDialog progressDialog;
    /**
     * Checked by beginDownloadEBook before any download is queued. When it is missing, that tap
     * only requests it, with request code 1.
     */
    private final String [] PERMISSIONS = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Built at the end of onCreate and released in onDestroy. Download ids are book ids, so
     * isDownloading and cancel act on this book only.
     */
    private DownloadManager downloadManager;

    //// OFFLINE READER LIBRARY
    private FolioReader folioReader;
    /**
     * Opened lazily by getLastReadLocator or saveBookToRealm and closed in onDestroy. It stays
     * null if neither of them ran.
     */
    private Realm realm;

    BookRepository repository;
    /**
     * Latest reading position JSON reported by FolioReader through saveReadLocator. It stays empty
     * until the reader reports one, and saveBookToRealm writes it into the offline record.
     */
    private String folioReaderReadLocatorJsonString = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // The ViewModel must exist and be initialised before observeLiveData and any click
        // handler, since all of them read its LiveData fields.
        viewModel = new ViewModelProvider(this).get(BookDetailViewModel.class);
        viewModel.init(this);

        repository = new BookRepository(this);
        // Loads the stored offline records into the ViewModel. saveBookToRealm repeats the call
        // after inserting a new record.
        viewModel.getAllRealmObjects();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bookModel = (BookModel) extras.getSerializable("bookModel");
            // Only starts the detail request. Everything on the screen that depends on the detail
            // is filled in later by the dataBookDetail observer.
            viewModel.getBookDetailFromApi(bookModel.getId());
        }
        else {
            finish();
        }

        ////onClick
        binding.btnBack.setOnClickListener(view -> finish());

        binding.btnShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the link that getSeoUrlFromBookId builds from the book id.
            intent.putExtra(Intent.EXTRA_TEXT, getSeoUrlFromBookId(bookModel.getId()));
            startActivity(intent);
        });

        ////binding process
        viewModel.dataLoading.setValue(true);
        // The cover is loaded twice from the same URL: once as it is, and once through a
        // BlurTransformation (radius 500, sampling 1) for the backdrop. The loading flag set just
        // above reaches the observer registered later, because LiveData hands its latest value to
        // a new observer.
        Glide.with(binding.bookImageView).load(bookModel.getImage()).into(binding.bookImageView);
        Glide.with(binding.bookBlurImageView)
                .load(bookModel.getImage())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(500, 1)))
                .into(binding.bookBlurImageView);

        // The expandable introduction gets its collapsed and expanded toggle labels from string
        // resources, each underlined from index 0 to its full length.
        SpannableString content = new SpannableString(getString(R.string.daha_fazla));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvReadMore.setTrimCollapsedText(content);
        SpannableString content2 = new SpannableString(getString(R.string.daha_az));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        binding.tvReadMore.setTrimExpandedText(content2);

        // The read-list and favourite buttons follow one rule. Without a connection the user sees
        // a toast. A signed-out user gets the membership warning tagged with the action. Only a
        // signed-in user reaches the ViewModel toggle, whose state the isInList and isFavourite
        // observers show.
        binding.addFlagLayout.setOnClickListener(view -> {
            if (Utils.checkInternet(context)) {
                if (Constants.getInstance().isAuthenticated) {
                    viewModel.addRemoveBookToReadList(bookModel.getId());
                } else {
                    openUnAuthorizeView(MembershipWarningRootPageProcessType.AddFlag);
                }
            } else {
                Toast.makeText(context, "İnternet Bağlantınızı Kontrol Ediniz", Toast.LENGTH_SHORT).show();
            }
        });

        binding.addFavoriteLayout.setOnClickListener(view -> {
            if (Utils.checkInternet(context)) {
                if (Constants.getInstance().isAuthenticated) {
                    viewModel.addRemoveBookToFavoriteList(bookModel.getId());
                } else {
                    openUnAuthorizeView(MembershipWarningRootPageProcessType.AddFavorite);
                }
            } else {
                Toast.makeText(context, "İnternet Bağlantınızı Kontrol Ediniz", Toast.LENGTH_SHORT).show();
            }
        });

        // Downloading needs a connection, a loaded detail marked as offline-capable, and a
        // signed-in user. The checksum request does not download anything itself; the checksumUrl
        // observer decides whether to start.
        binding.addDownloadLayout.setOnClickListener(view -> {
            if (Utils.checkInternet(context)) {
                if (viewModel.dataBookDetail.getValue() != null && viewModel.dataBookDetail.getValue().getIsOffline()) {
                    if (Constants.getInstance().isAuthenticated) {
                        viewModel.bookDownloadCheckSum();
                    } else {
                        openUnAuthorizeView(MembershipWarningRootPageProcessType.DownloadBook);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Kitabı sadece online okuyabilirsiniz.", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "İnternet Bağlantınızı Kontrol Ediniz", Toast.LENGTH_SHORT).show();
            }
        });

        // Without a connection the read button goes straight to startReadingView. That opens the
        // downloaded copy if there is one, and otherwise shows the connection toast.
        binding.btnStartRead.setOnClickListener(view -> {
            if (Utils.checkInternet(getApplicationContext())) {
                if (Constants.getInstance().isAuthenticated) {
                    // Before the detail has loaded, the book is added to the library first.
                    if (viewModel.dataBookDetail.getValue() != null && viewModel.dataBookDetail.getValue().getIsInLibrary())
                        startReadingView();
                    else
                        viewModel.addBookToLibrary(bookModel.getId(), "StartReadingOnline");
                } else {
                    openUnAuthorizeView(MembershipWarningRootPageProcessType.ReadBook);
                }
            }
            else {
                startReadingView();
            }

        });

        // LiveData delivers to observers only once the activity is started, which is after
        // onCreate returns. So downloadManager, built below, always exists before any observer can
        // call downloadEBook.
        observeLiveData();


        //Custom okHttp3Downloader
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        // Three worker threads share one OkHttp client. Messages are logged under the literal tag
        // "TAG", not the TAG field.
        downloadManager = new DownloadManager.Builder().context(this)
                .downloader(OkHttpDownloader.create(okHttpClient))
                .threadPoolSize(3)
                .logger(message -> Log.d("TAG", message))
                .build();
    }

    /**
     * Connects each ViewModel LiveData to the view it drives. Every callback runs on the main
     * thread while the activity is at least started.
     */
    private void observeLiveData() {
        // dataError carries the outcome of ViewModel actions, not only errors. A failure shows its
        // message; a success is checked against the "StartReadingOnline" key that the read button
        // passes to addBookToLibrary.
        viewModel.dataError.observe(this, result -> {
            if (result != null) {
                if (!result.getSuccess()) {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    if (result.getKey() == "StartReadingOnline") {
                        startReadingView();
                    }
                }
            }
        });
        // Drives the inherited progress dialog, which is separate from the progressDialog field
        // used for downloading and decrypting.
        viewModel.dataLoading.observe(this, loading -> {
            if (loading) showProgressDialog();
            else hideProgressDialog(2500);
        });

        // Runs for every detail result. It binds the result, wires the writer link, recomputes
        // isDownloaded from the local file, rebuilds both horizontal lists and relabels the read
        // button.
        viewModel.dataBookDetail.observe(this, result -> {
            binding.setBookDetail(result);
            // tvWriter is looked up by id rather than through the binding. Tapping it opens
            // WriterProfileActivity with the first authors as the "authorModel" extra.
            findViewById(R.id.tvWriter).setOnClickListener(view -> startActivity(new Intent(this, WriterProfileActivity.class).putExtra("authorModel", result.getFirstAuthors())));
            // isDownloaded has to be set before readStartButtonConfiguration at the end of this
            // observer, because that method reads its current value.
            viewModel.isDownloaded.setValue(fileIfExistFromFileUrl(Utils.getLocaleFileUrl(result.getFile())));

            CategoryAdapter categoryAdapter = new CategoryAdapter(this, result.getTags(), false);
            binding.recCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.recCategory.setHasFixedSize(true);
            binding.recCategory.setAdapter(categoryAdapter);
            // This is the only place the category list changes visibility, and it only ever shows
            // it. With no tags the list keeps the visibility set in the layout.
            if (result.getTags().size() > 0) {
                binding.recCategory.setVisibility(View.VISIBLE);
            }
            binding.tvReadMore.setText(result.getIntroduction());

            // A new adapter replaces the previous one on every detail result.
            BooksAdapter booksAdapter = new BooksAdapter(this, result.getSimilarBooks());
            binding.recSimilarBooks.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.recSimilarBooks.setHasFixedSize(true);
            binding.recSimilarBooks.setAdapter(booksAdapter);

            readStartButtonConfiguration(result.getIsInLibrary());
        });
        // These three observers each redraw one button from the boolean they carry.
        viewModel.isInList.observe(this, result -> {
            bookReadListButtonConfiguration(result);
        });
        viewModel.isFavourite.observe(this, result -> {
            bookFavoriteListButtonConfiguration(result);
        });
        viewModel.isDownloaded.observe(this, result -> {
            bookDownloadedButtonConfiguration(result);
        });
        // A checksum result starts the download only when isDownloaded is known to be false. When
        // it is true or still unset, the toast is shown instead.
        viewModel.checksumUrl.observe(this, result -> {
            if (viewModel.checksumUrl != null && viewModel.isDownloaded.getValue() != null && !viewModel.isDownloaded.getValue()) {
                downloadEBook();
            }
            else
            {
                Toast.makeText(context, "Bu kitabı daha önce indirdiniz", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tears down the download manager built in onCreate, FolioReader's static state, and the Realm
     * instance that the reader code opens lazily.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadManager.release();
        FolioReader.clear();
        if (realm != null)
            realm.close();
    }

    /**
     * The state is also stored as the layout's tag. The added state uses the added-bookmark icon
     * with red text; the other state uses dark grey.
     */
    private void bookReadListButtonConfiguration(boolean isInList)
    {
        binding.addFlagLayout.setTag(isInList);
        if (isInList) {
            binding.addFlagTextView.setText("Eklediniz");
            binding.addFlagImageView.setImageResource(R.drawable.btn_bookmark_added);
            binding.addFlagTextView.setTextColor(getResources().getColor(R.color.red));
        }
        else
        {
            binding.addFlagTextView.setText("Ekle");
            binding.addFlagImageView.setImageResource(R.drawable.btn_bookmark_add);
            binding.addFlagTextView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Same pattern as the read-list button: the tag stores the flag, and red marks the liked
     * state.
     */
    private void bookFavoriteListButtonConfiguration(boolean isFavourite)
    {
        binding.addFavoriteLayout.setTag(isFavourite);
        if (isFavourite) {
            binding.addFavoriteTextView.setText("Beğendiniz");
            binding.addFavoriteImageView.setImageResource(R.drawable.btn_like);
            binding.addFavoriteTextView.setTextColor(getResources().getColor(R.color.red));
        }
        else
        {
            binding.addFavoriteTextView.setText("Beğen");
            binding.addFavoriteImageView.setImageResource(R.drawable.btn_like_passive);
            binding.addFavoriteTextView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Same pattern again for the download button, fed by isDownloaded.
     */
    private void bookDownloadedButtonConfiguration(boolean isDownloaded)
    {
        binding.addDownloadLayout.setTag(isDownloaded);
        if (isDownloaded) {
            binding.addDownloadTextView.setText("İndirdiniz");
            binding.addDownloadImageView.setImageResource(R.drawable.btn_downloaded);
            binding.addDownloadTextView.setTextColor(getResources().getColor(R.color.red));
        }
        else
        {
            binding.addDownloadTextView.setText("İndir");
            binding.addDownloadImageView.setImageResource(R.drawable.btn_download);
            binding.addDownloadTextView.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Uses "Okumaya Başla" only when the book is neither downloaded nor in the online library;
     * either one switches the label. Its only caller is the detail observer, which has just set
     * isDownloaded.
     */
    private void readStartButtonConfiguration(boolean isInLibrary)
    {
        String text = "";

        //hem offline dosyaya hem de online kütüphaneye sahip değlise
        if (!viewModel.isDownloaded.getValue() && !isInLibrary)
            text = "Okumaya Başla";
        else
            text = "Okumaya Devam Et";

        binding.btnStartRead.setText(text);
    }

    /**
     * Prefers the offline copy. When isDownloaded is true it decrypts and opens the local ".ek3"
     * file, even without a connection. Otherwise it needs a connection and opens
     * OnlineReaderActivity with the book's id and name.
     */
    private void startReadingView() {
        ////offline dosya var ise okuma işlemi için
        if (viewModel.isDownloaded.getValue() != null && viewModel.isDownloaded.getValue()) {

            // The local path is rebuilt from the detail's file URL, so this branch needs the
            // detail to have loaded.
            readOfflineReader(getLocaleFilePathFromFileUrl(viewModel.dataBookDetail.getValue().getFile()));

        } else {
            if (Utils.checkInternet(context)) {
                startActivity(new Intent(this, OnlineReaderActivity.class)
                        .putExtra("bookId", bookModel.getId())
                        .putExtra("bookName", bookModel.getName())
                );
            }
            else {
                Toast.makeText(context, "İnternet Bağlantınızı Kontrol Ediniz", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inherited hook: after the base class's own loading, it reloads the detail for the same book.
     */
    @Override
    public void loadApiService() {
        super.loadApiService();
        viewModel.getBookDetailFromApi(bookModel.getId());
    }

    private void downloadEBook() {

        // The download uses the book id as its download id, the book name as the dialog title, and
        // the detail's file URL as its source.
        beginDownloadEBook(bookModel.getId(), bookModel.getName(), viewModel.dataBookDetail.getValue().getFile());
    }

    /**
     * Tapping while a download with this id is running cancels that download instead of starting a
     * second one.
     */
    private void beginDownloadEBook(Integer downloadId, String title, String url) {

        // Without storage permission this tap only asks for it, so the user must tap download
        // again after granting.
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "İndirme için harici izin gerekiyor", 1, PERMISSIONS);
        }
        else {
            if (downloadManager.isDownloading(downloadId)) {
                downloadManager.cancel(downloadId);
            } else {
            // For example "…/books/abc.epub" gives "<epub dir>/abc.ek3". The request writes to
            // "<epub dir>/abc_cache.ek3", so the final file appears only after encryption.
            String localePath = getLocaleFilePathFromFileUrl(url);

                DownloadRequest request = null;
                if (Utils.checkInternet(context)) {
                    // Three retries three seconds apart, progress callbacks every 100 ms and high
                    // priority. The Listener below receives every callback.
                    request = new DownloadRequest.Builder().downloadId(downloadId).url(url)
                            .downloadCallback(new Listener()).retryTime(3)
                            .retryInterval(3L, TimeUnit.SECONDS)
                            .progressInterval(100L, TimeUnit.MILLISECONDS)
                            .priority(Priority.HIGH)
                            .destinationFilePath(localePath.replace(".ek3", "_cache.ek3"))
                            .allowedNetworkTypes(0).build();

                    downloadManager.add(request);
                } else {
                    Toast.makeText(context, "İnternet Bağlantınızı Kontrol Ediniz", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The progress dialog opens only for a request that was added.
                openProgressView(title);
            }
        }
    }

    /**
     * Creates a new horizontal dialog on a 0–100 scale and stores it in the shared field that the
     * setters below update.
     */
    private void openProgressView(String title) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(title);
        progressDialog.setMessage("İndirme işlemi devam ediyor. Lütfen bekleyiniz..");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    /**
     * Same as the one-argument form, with a message from the caller; readOfflineReader uses it for
     * decryption.
     */
    private void openProgressView(String title, String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    /**
     * These setters and hideProgressView act only on a dialog that is showing, so calls made after
     * dismissal are ignored.
     */
    private void setProgressView(int value) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(value);
        }
    }

    private void setProgressTitle(String value) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setTitle(value);
        }
    }

    private void setProgressMessage(String value) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(value);
        }
    }

    private void hideProgressView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Receives DownloadManager callbacks. Only progress, success and failure touch the dialog.
     */
    private class Listener extends DownloadCallbackAdapter {
        @Override
        public void onStart(int downloadId, long totalBytes) {
            Log.d(TAG, "start download: " + downloadId);
            Log.d(TAG, "totalBytes: " + totalBytes);
        }

        @Override
        public void onRetry(int downloadId) {
            Log.d(TAG, "retry downloadId: " + downloadId);
        }

        @Override
        public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
            // For example 512,000 of 2,048,000 bytes gives 25.
            int value = (int) (bytesWritten * 100f / totalBytes);
            Log.d(TAG, "progress: " + value);
            setProgressView(value);
        }

        @Override
        public void onSuccess(int downloadId, String filePath) {
            Log.d(TAG, "success: " + downloadId + " size: " + new File(filePath).length());
            // filePath is the "_cache.ek3" file. The download dialog stays open, and EncryptFile
            // retitles it for the encryption step.
            new EncryptFile().execute(filePath);
        }

        @Override
        public void onFailure(int downloadId, int statusCode, String errMsg) {
            Log.d(TAG, "fail: " + downloadId + " " + statusCode + " " + errMsg);
            // A failure closes the dialog before the error toast.
            hideProgressView();
            Toast.makeText(BookDetailActivity.this, "İndirme işlemi sırasında bir hata ile karşılaşıldı.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the "epub" folder inside the app's private "epub" directory. mkdirs also returns
     * false when the folder already exists, so the error is logged on every call after the first,
     * and the File is returned either way.
     */
    private File getEPubStorageDir(Context context) {
        // Get the app's private epub directory.
        File file = new File(context.getDir("epub", Context.MODE_PRIVATE), "epub");
        if (!file.mkdirs()) {
            Log.e(TAG, "Directory not created");
        }
        return file;
    }

    /**
     * Looks for the URL's last segment, unchanged, inside the epub directory. The detail observer
     * passes in the result of Utils.getLocaleFileUrl.
     */
    private boolean fileIfExistFromFileUrl(String filePathUrl) {
        String fileName = getFileNameFromFileUrl(filePathUrl);
        String path = getEPubStorageDir(this).getPath() + "/" + fileName;
        return fileIfExist(path);

    }

    private boolean fileIfExist(String filePath) {
        return new File(filePath).exists();
    }

    private String getFileNameFromFileUrl(String fileUrl) {
        // Takes everything after the last '/', so "…/books/abc.epub" gives "abc.epub". With no
        // '/', lastIndexOf returns -1 and the whole string comes back.
        return fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }

    private String getLocaleFilePathFromFileUrl(String filePathUrl) {
        String fileName = getFileNameFromFileUrl(filePathUrl);
        // The local name is the last URL segment with ".epub" swapped for ".ek3". For example,
        // "…/books/abc.epub" becomes "<epub dir>/abc.ek3". DecryptFile writes its decrypted output
        // next to it by swapping back to ".epub".
        return getEPubStorageDir(this).getPath() + "/" + fileName.replace(".epub", ".ek3");
    }

    /**
     * Sets up FolioReader once per activity, with this activity as both locator and close
     * listener. Then it restores the saved position and decrypts and opens the book in the
     * background.
     */
    private void readOfflineReader(String filePath) {
        if (folioReader == null) {
            folioReader = FolioReader.get();
            folioReader.setReadLocatorListener(this)
                    .setOnClosedListener(this);
        }

        ReadLocator readLocator = getLastReadLocator();
        folioReader.setReadLocator(readLocator);

        new DecryptFile().execute(filePath);

        // The dialog opens after the task starts. onPostExecute, which hides it, runs on the main
        // thread only after this method returns, so the dialog exists by then.
        openProgressView("İşleniyor", "Dosya işleniyor, Lütfen Bekleyiniz.");
    }

    ////BEGIN DOWNLOAD

    class EncryptFile extends  AsyncTask<String, String, String> {

        /**
         * EncryptFile turns the downloaded cache file into the stored ".ek3" file on a background
         * thread. This first step reuses the download dialog for the new stage and resets it to 0.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressTitle("İşleniyor");
                    setProgressMessage("Dosya işleniyor, Lütfen Bekleyiniz.");
                    setProgressView(0);
                }
            });
        }

        @Override
        protected String doInBackground(String... inurl) {
            String url = inurl[0];
            // For example "<epub dir>/abc_cache.ek3" becomes "<epub dir>/abc.ek3", the same path
            // getLocaleFilePathFromFileUrl gives for this book.
            url = url.replace("_cache.ek3", ".ek3");
            try {
                File file = new File(inurl[0]);

                try (InputStream input = new FileInputStream(inurl[0]);
                     // Output stream to write file
                     OutputStream output = new FileOutputStream(url)) {
                    File target = new File(url);

                    // Each read of up to 2048 plain bytes becomes one encryptData call and one
                    // output write.
                    byte data[] = new byte[2048];

                    long total = 0;
                    int count;
                    // The last chunk is encrypted with only the bytes that were read.
                    while ((count = input.read(data)) != -1) {

                        // Copying exactly count bytes keeps stale bytes from an earlier, longer
                        // read out of a short chunk.
                        byte [] newData = Utils.encryptData(context, Arrays.copyOf(data, count));

                        // writing data to file
                        output.write(newData, 0, newData.length);

                        // Progress counts whole 2048-byte chunks against the plain file size, so a
                        // 4096-byte file reports 50 and then 100. An empty file never enters the
                        // loop, so its zero length is never divided by.
                        total += 2048;

                        publishProgress("" + (int)((total*100)/file.length())); // publishing the progress....
                    }

                    // closing streams
                    input.close();
                    // The plain downloaded file is deleted as soon as input is closed, before the
                    // encrypted output is flushed. If anything fails partway, the catch below
                    // deletes it and the partly written encrypted file, both streams closed.
                    if (file.exists()) file.delete();

                    output.flush();
                    output.close();

                } catch (Exception ex) {
                    if (file.exists()) file.delete();
                    new File(url).delete();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The ".ek3" path is returned even when writing failed. onPostExecute checks that the
            // file exists, which a failed write has removed, before it marks the book as downloaded.
            return url;
        }

        /**
         * The percent strings sent by publishProgress are parsed back to int for the shared
         * dialog.
         */
        protected void onProgressUpdate(final String... progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressView(Integer.parseInt(progress[0]));
                }
            });
        }

        /**
         * Runs for both outcomes: it closes the dialog and calls postApiDownload either way. Only
         * an existing ".ek3" file marks the book as downloaded and saves it offline. An empty
         * download still leaves an existing, empty file.
         */
        @Override
        protected void onPostExecute(String filePath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgressView();
                    viewModel.postApiDownload();
                    if (fileIfExist(filePath)) {
                        viewModel.isDownloaded.setValue(true);
                        saveBookToRealm();
                    }
                    else {
                        Toast.makeText(BookDetailActivity.this, "Kaydetme işlemi sırasında bir hata ile karşılaşıldı.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    //BEGIN DECRYPT
    class DecryptFile extends AsyncTask<String, String, String> {

        /**
         * DecryptFile reverses EncryptFile. It writes the decrypted ".epub" next to the ".ek3"
         * file and then opens it in FolioReader.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... inurl) {
            // Resets the dialog to 0 through onProgressUpdate.
            publishProgress("0");
            // Uses the reader's saved settings when there are any and defaults otherwise, and
            // allows both scroll directions in either case.
            Config config = AppUtil.getSavedConfig(BookDetailActivity.this);
            if (config == null)
                config = new Config();
            config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);

            // For example "<epub dir>/abc.ek3" is decrypted into "<epub dir>/abc.epub", which is
            // overwritten every time the book is opened.
            try (// Output stream to write file
                 OutputStream output = new FileOutputStream(inurl[0].replace(".ek3", ".epub"));
                 // Reading from streaming
                 FileInputStream fis = new FileInputStream(inurl[0])) {
                File file = new File(inurl[0]);

                long total = 0;
                // The buffer is 2064 bytes, 16 more than the 2048-byte encryption chunk, so each
                // read gets one encrypted chunk back out of the encrypted file; the last one may be
                // shorter. Changing either size alone breaks decryption of files already saved.
                byte[] buffer = new byte[2064];
                int count;
                while ((count = fis.read(buffer)) != -1) {

                    // Copying exactly count bytes passes decryptData only the bytes read in this
                    // pass.
                    byte[] decryptedBuffer = Utils.decryptData(context, Arrays.copyOf(buffer, count));

                    // writing data to file
                    output.write(decryptedBuffer, 0, decryptedBuffer.length);

                    // Counts whole 2064-byte pieces against the encrypted size, so a 4128-byte
                    // file reports 50 and then 100.
                    total += 2064;

                    setProgressView((int) ((total * 100) / file.length()));
                }

                // closing streams
                fis.close();
                output.flush();
                output.close();


                // The book opens only after the plain copy is fully written and closed. If an
                // exception is caught, opening is skipped, and onPostExecute still closes the
                // dialog.
                folioReader.setConfig(config, true)
                        .openBook(inurl[0].replace(".ek3", ".epub"), true);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(final String... progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressView(Integer.parseInt(progress[0]));
                }
            });
        }

        @Override
        protected void onPostExecute(String value) {
            hideProgressView();
        }
    }
    //END DECRYPT
    ////END DOWNLOAD

    //BEGIN OFFLINE READER (folioReader)
    private String loadAssetTextAsString(String name) {
        // Reads a text asset line by line and joins the lines with '\n', dropping any final
        // newline, so "a\nb\n" becomes "a\nb". It returns null if reading throws an IOException.
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            Log.e(TAG, "Error opening asset " + name);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing asset " + name);
                }
            }
        }

        return null;
    }

    /**
     * Parses the highlight JSON asset on a new thread and hands the list to folioReader, which
     * readOfflineReader must have set already. A parse error leaves the list null, and nothing is
     * saved.
     */
    private void getHighlightsAndSave() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMapper objectMapper = new ObjectMapper();
                ArrayList highlightList = null;
                try {
                    highlightList = (ArrayList) objectMapper.readValue(loadAssetTextAsString
                            ("highlights/highlights_data.json"), new TypeReference<List<HighlightData>>() {
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (highlightList != null) {
                    folioReader.saveReceivedHighLights(highlightList, new OnSaveHighlight() {
                        @Override
                        public void onFinished() {
                            //You can do anything on successful saving highlight list
                        }
                    });
                }

            }
        }).start();

    }

    /**
     * Looks up the offline record for the loaded detail's id. When there is none, or reading its
     * JSON throws, an empty string is passed to ReadLocator.fromJson.
     */
    private ReadLocator getLastReadLocator() {

        if (realm == null)
            realm = Realm.getDefaultInstance();
        OfflineBookModel offlineBookModel = repository.getOfflineBookByIdLimitOne(viewModel.dataBookDetail.getValue().getId());
        String readLocatorJsonString = "";
        if (offlineBookModel != null) {
            try {
                readLocatorJsonString = offlineBookModel.getReadLocatorJsonString();
            } catch (Exception ex) {
                readLocatorJsonString = "";
            }
        }

        return ReadLocator.fromJson(readLocatorJsonString);
    }

    /**
     * FolioReader calls this with the current position. Only the latest JSON is kept, in memory,
     * and saveBookToRealm writes it when the reader closes.
     */
    @Override
    public void saveReadLocator(ReadLocator readLocator) {
        Log.i(TAG, "-> saveReadLocator -> " + readLocator.toJson());
        folioReaderReadLocatorJsonString = readLocator.toJson();
    }

    /**
     * Shows a short toast with the highlight's UUID and action; nothing is stored.
     */
    @Override
    public void onHighlight(HighLight highlight, HighLight.HighLightAction type) {
        Toast.makeText(
                this,
                "highlight id = " + highlight.getUUID() + " type = " + type,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onFolioReaderClosed() {
        Log.v(TAG, "-> onFolioReaderClosed");

        // Closing the reader saves the position that saveReadLocator kept.
        saveBookToRealm();
    }

    /**
     * Creates or refreshes the offline record for the loaded book, so the detail must have loaded.
     * A finished download and a closed reader both end here.
     */
    private void saveBookToRealm() {
        if (realm == null)
            realm = Realm.getDefaultInstance();
        BookDetailResultModel detailResultModel = viewModel.dataBookDetail.getValue();
        OfflineBookModel offlineBookModel = repository.getOfflineBookByIdLimitOne(detailResultModel.getId());

        // Filled in only when no record exists; otherwise the existing record is changed and this
        // object goes unused.
        OfflineBookModel newOfflineBookModel = new OfflineBookModel();

        if (offlineBookModel == null) {
            newOfflineBookModel.setId(detailResultModel.getId());
            // The download is started under the book's id (beginDownloadEBook), and the return sends it.
            newOfflineBookModel.setDownloadId(detailResultModel.getId());
            newOfflineBookModel.setUserId(Constants.getInstance().userLoginResponse.getId());
            newOfflineBookModel.setName(detailResultModel.getName());
            newOfflineBookModel.setImage(detailResultModel.getImage());
            newOfflineBookModel.setPublisherName(detailResultModel.getPublisherName());
            newOfflineBookModel.setLanguageName(detailResultModel.getLanguageName());
            // A positive rental term sets a delete date that many days after the save, so 14 gives
            // a date two weeks out. Zero or less leaves the date unset.
            if (detailResultModel.getRentalTermDay() > 0) {
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, detailResultModel.getRentalTermDay());
                newOfflineBookModel.setDeleteDate(Utils.getStringDateFromCalendar(c));
            }
            Gson gson = new Gson();
            newOfflineBookModel.setTagsJsonString(gson.toJson(detailResultModel.getTags()));
            newOfflineBookModel.setBookPath(getLocaleFilePathFromFileUrl(detailResultModel.getFile()));
            newOfflineBookModel.setBookUrlFile(detailResultModel.getFile());
            // A freshly downloaded book gets the field's initial empty string unless the reader
            // already reported a position in this activity.
            newOfflineBookModel.setReadLocatorJsonString(folioReaderReadLocatorJsonString);
        }
        else
        {
            // An existing record keeps its id, download id, user id and delete date. Only the
            // display fields, paths and position are refreshed.
            offlineBookModel.setName(detailResultModel.getName());
            offlineBookModel.setImage(detailResultModel.getImage());
            offlineBookModel.setPublisherName(detailResultModel.getPublisherName());
            offlineBookModel.setLanguageName(detailResultModel.getLanguageName());
            Gson gson = new Gson();
            offlineBookModel.setTagsJsonString(gson.toJson(detailResultModel.getTags()));
            offlineBookModel.setBookPath(getLocaleFilePathFromFileUrl(detailResultModel.getFile()));
            offlineBookModel.setBookUrlFile(detailResultModel.getFile());
            offlineBookModel.setReadLocatorJsonString(folioReaderReadLocatorJsonString);
        }

        // Only a new record brings up the completion dialog; an update is saved without one.
        if (offlineBookModel != null) {
            repository.updateOfflineBook(offlineBookModel.getId(), offlineBookModel);
        }
        else
        {
            repository.insertOfflineBook(newOfflineBookModel);
            new AlertDialog.Builder(this)
                    .setTitle("Uyarı")
                    .setMessage("İndirme işlemi tamamlandı. Kitabı okumak ister misiniz ?")
                    .setPositiveButton("Tamam", (dialog, whichButton) -> {
                        dialog.dismiss();
                        // Confirming reloads the stored records and opens the book through
                        // startReadingView. After a download EncryptFile has already set
                        // isDownloaded, so the local copy is used.
                        viewModel.getAllRealmObjects();
                        //offline okumaya başla
                        startReadingView();
                    })
                    .setNegativeButton("Vazgeç", (dialog, which) -> {
                    })
                    .show();
        }
    }
    //END OFFLINE READER (folioReader)
}
