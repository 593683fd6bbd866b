/*
 * Stand-in for the WebView JavaScript bridge library (wendu.webviewjavascriptbridge, not served
 * by Maven Central). A WebView whose pages call native handlers by name and get their answers
 * back: the page calls window.WVJBInterface.call(handlerName, data, callbackId) and the answer
 * comes back through window.WVJBCallback(callbackId, result). Only the members the app uses.
 */
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    private final Map<String, WVJBHandler<String, String>> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "WVJBInterface");
    }

    @SuppressWarnings("unchecked")
    public void registerHandler(String handlerName, WVJBHandler<?, ?> handler) {
        handlers.put(handlerName, (WVJBHandler<String, String>) handler);
    }

    /**
     * Runs a "javascript:" URL (or loads any other URL) on the main thread.
     */
    private void loadUrlOnMainThread(final String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    /**
     * Hands a page's call to its handler, on the main thread; false when no handler has the name.
     */
    private boolean dispatch(final String handlerName, final String data, final String callbackId) {
        final WVJBHandler<String, String> handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.handler(data, new WVJBResponseCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        String script = "javascript:window.WVJBCallback && window.WVJBCallback("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(result) + ")";
                        loadUrlOnMainThread(script);
                    }
                });
            }
        });
        return true;
    }

    /**
     * What the page sees as window.WVJBInterface.
     */
    public class Bridge {
        @JavascriptInterface
        public boolean call(String handlerName, String data, String callbackId) {
            return dispatch(handlerName, data, callbackId);
        }
    }
}
