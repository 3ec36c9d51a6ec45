/*
 * Opens one book in an embedded web reader. It builds a small HTML page whose form posts the
 * site's static token, the user's access token and the book id to the reader endpoint as soon as
 * the page loads. onCreate reads the book id from the intent and closes the screen unless the id
 * is positive. getOnlineReader then sets up the progress bar, a ten-second load timeout and a
 * JavaScript bridge named HTMLOUT before it loads the page. When script hands HTML back through
 * the bridge, the Status and Message fields of a form with id EbookBackForm decide whether the
 * reader closes or shows a warning.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.databinding.ActivityOnlineReaderBinding;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.OnlineReaderViewModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class OnlineReaderActivity extends BaseActivity<ActivityOnlineReaderBinding> {

    private static final String TAG = "OnlineReaderActivity";
    /**
     * Read from the intent extras; it is 0 when the extra is missing, which makes onCreate finish.
     */
    private Integer bookId;
    private String bookName;
    private OnlineReaderViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OnlineReaderViewModel.class);

        // FLAG_SECURE makes the system block screenshots of this window and keep it off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        Bundle mExtras = getIntent().getExtras();
        // With no extras, or with a book id of 0 or less, the activity finishes without loading
        // anything.
        if (mExtras != null) {
            bookId = mExtras.getInt("bookId", 0);
            bookName = mExtras.getString("bookName", "E-kitap");
            if(bookId>0)
                getOnlineReader();
            else
                finish();
        }
        else {
            finish();
        }

        binding.btnBack.setOnClickListener(view -> finish());
    }

    private void getOnlineReader() {

        // The same URL is both the form action and the base URL in loadDataWithBaseURL, so the
        // generated page is treated as coming from the site's origin.
        String post_url = Constants.getInstance().getBaseWebSiteUrl() + "/reader/index";
        StringBuilder postData = new StringBuilder();
        String staticToken = Constants.getInstance().getSite_StaticToken_Live();
        // Any "Bearer " prefix is removed, so only the raw token goes into the hidden form field.
        String token = Credential.getInstance().getAccessToken().replace("Bearer ","");
        postData.append("<html><head></head>");
        // The body's onload submits the form, so loading this page at once turns into a POST of
        // the hidden fields below to the reader endpoint.
        postData.append("<body onload=\'frmBookReader.submit()\'>");
        postData.append("<form id=\'frmBookReader\' action=\'" + post_url + "\' method=\'POST\'>");
        postData.append("<input name=\'staticToken\' id=\'staticToken\' type=\'hidden\' value=\'" + staticToken + "\' />");
        postData.append("<input name=\'token\' id=\'token\' type=\'hidden\' value=\'" + token + "\' />");
        postData.append("<input name=\'bookId\' id=\'bookId\' type=\'hidden\' value=\'" + bookId + "\' />");
        postData.append("<input name=\'successCallBackUrl\' id=\'successCallBackUrl\' type=\'hidden\' value=\'" + "Successpaymenturl" + "\' />");
        postData.append("<input name=\'errorCallBackUrl\' id=\'errorCallBackUrl\' type=\'hidden\' value=\'" + "Errorpaymenturl" + "\' />");
        postData.append("</form></body></html>");


        Log.i(TAG, "afterInjection");

        // Shows the bar while progress is under 100 and hides it at 100. For example, 40 makes the
        // bar visible and sets it to 40, while 100 sets the value and then hides the bar.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100 && binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }

                binding.progressBar.setProgress(progress);
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        WebViewClient myWebClient;
        myWebClient = new WebViewClient() {
            // Set by onPageStarted and cleared by onPageFinished; a page that has not finished 10
            // seconds after onPageStarted triggers the timeout toast.
            boolean timeout = true;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                timeout = true;
                // Each page start posts its own delayed check, but they all read one shared flag,
                // so a finished page cancels the effect of every check pending until then.
                Runnable run = () -> {
                    if (timeout) {
                        Toast.makeText(OnlineReaderActivity.this, R.string.sayfa_zaman_asimi, Toast.LENGTH_LONG).show();
                        // Loading about:blank clears the stuck page. That load starts and finishes
                        // like any other page, so it resets the flag through the same two
                        // callbacks.
                        binding.webView.loadUrl("about:blank");
                    }
                };
                // The handler uses the current looper, which for WebViewClient callbacks is the UI
                // thread, so the toast and loadUrl run there.
                final Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(run, 10000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                timeout = false;
                Log.i(TAG, "onPageFinished: " + url);
            }

        };

        // JavaScript must be on both for the onload submit and for page calls into the HTMLOUT
        // bridge.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(myWebClient);

        // Only methods marked @JavascriptInterface can be called from page script through the
        // bridge name.
        class MyJavaScriptInterface {
            @JavascriptInterface
            public void processHTML(String html) {

                Document doc = Jsoup.parse(html);
                // getAllElements starts with the document itself, so the first pass already
                // searches the whole page. If the root holds no EbookBackForm form, no element
                // does. attr on the matched forms returns the id of the first form that has one.
                for (Element element : doc.getAllElements()) {
                    Log.i(TAG, "processHTML: idAllElements " + element.getElementById("Status").val());
                    Log.i(TAG, "processHTML: 2FormAllElements " + element.getElementsByTag("form").attr("id"));
                    if (element.getElementsByTag("form").attr("id").equals("EbookBackForm")) {
                        Log.i(TAG, "processHTML: " + html);
                        // Status and Message are looked up by id, and val() returns each field's
                        // value.
                        String status = element.getElementById("Status").val();
                        String message = element.getElementById("Message").val();

                        // Status "True" closes the reader; any other value shows Message in a
                        // dialog and leaves the reader open. The page calls in on the WebView's
                        // own thread, so the dialog is shown on the UI thread.
                        if (status.equals("True")) {
                            finish();

                        } else {
                            runOnUiThread(() -> new AlertDialog.Builder(OnlineReaderActivity.this)
                                    .setTitle("Uyarı")
                                    .setMessage(message)
                                    .setPositiveButton("Tamam", (dialogInterface, i) -> {
                                    })
                                    .show());
                        }
                        // Stops after the first match, so the form is handled once per call.
                        break;
                    }
                }
            }
        }
        /* An instance of this class will be registered as a JavaScript interface */
        binding.webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

        binding.webView.getSettings().setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returning false leaves context clicks to the default handling; this listener exists
            // only from API 23, hence the version check.
            binding.webView.setOnContextClickListener(new View.OnContextClickListener() {
                                                          @Override
                                                          public boolean onContextClick(View view) {
                                                              return false;
                                                          }
                                                      }
            );
        }

        // Loads the generated HTML as UTF-8. Its onload submit then replaces it with the reader's
        // response, which drives the progress and timeout callbacks above.
        binding.webView.loadDataWithBaseURL(post_url, postData.toString(), "text/html", "UTF-8", null);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_online_reader;
    }
}
