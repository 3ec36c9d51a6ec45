// Stand-in for im.delight.android.webview.AdvancedWebView, which no registry serves: the app's
// reader screen only uses the members it inherits from WebView, so this is a plain WebView.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
