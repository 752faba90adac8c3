/*
 * Runs a payment in a WebView. It POSTs the access code and order id to the key URL, encrypts
 * amount and currency with the reply off the main thread, and posts the order fields to the
 * gateway. When a response-handler page finishes loading, a JavaScript bridge moves on to
 * MySubscriptionActivity. The fields mainIntent, amount, vResponse and encVal are shared state,
 * filled in that order by onCreate, the key callback and the background task before the WebView
 * step reads them. An empty or failed key reply shows an error dialog that closes the activity.
 */
package com.rennolio.ebook;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rennolio.ebook.payment_utility.LoadingDialog;
import com.rennolio.ebook.payment_utility.RSAUtility;
import com.rennolio.ebook.payment_utility.ServiceUtility;
import com.rennolio.ebook.view.MySubscriptionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebViewPaymentActivity extends AppCompatActivity {
  /**
   * Launching intent; later steps read the gateway fields and URLs from its extras.
   */
  Intent mainIntent;
  /**
   * Body of the key reply, used as the encryption key in RenderView.
   */
  String vResponse;
  String amount;
  /**
   * Encrypted amount and currency, set only in RenderView.doInBackground and read when posting to
   * the gateway.
   */
  String encVal;

  /**
   * Formats the amount extra to two decimals in the US locale, so 150 becomes 150.00 and 99.999
   * rounds to 100.00.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);
    // fetching all data sent from previous activity
    mainIntent = getIntent();
    // getting the total amount
    amount = String.format(Locale.US, "%.2f", Double.parseDouble(mainIntent.getStringExtra("amount")));
    String accessCode = mainIntent.getStringExtra("access_code");
    String orderId = mainIntent.getStringExtra("order_id");

    get_RSA_key(accessCode, orderId);
  }

  /**
   * Shows the loading dialog and sends the key request; both listeners cancel the dialog before
   * acting on the result.
   */
  public void get_RSA_key(final String access_code, final String order_id) {
    LoadingDialog.showLoadingDialog(WebViewPaymentActivity.this, "Loading...");
    System.out.println("url " + mainIntent.getStringExtra("rsa_key_url"));

    StringRequest stringRequest = new StringRequest(Request.Method.POST,
        mainIntent.getStringExtra("rsa_key_url"), new Response.Listener<String>() {
      @Override
      public void onResponse(String response) {
        LoadingDialog.cancelLoading();
        // A null or empty body counts as no response, and a body containing !ERROR! becomes the
        // alert text.
        if (response != null && !response.equals("")) {
          vResponse = response;
          if (vResponse.contains("!ERROR!")) {
            show_alert(vResponse);
          } else {
            // Only a usable reply reaches RenderView, which needs vResponse already set.
            WebViewPaymentActivity.RenderView renderView =
                new WebViewPaymentActivity.RenderView();
            renderView.execute();
          }
        } else {
          show_alert("No response");
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        LoadingDialog.cancelLoading();
        show_alert("No response");
      }
    }) {
      @Override
      protected Map<String, String> getParams() {

        // Form fields sent with the POST to the key URL.
        Map<String, String> map = new HashMap<>();
        map.put("access_code", access_code);
        map.put("order_id", order_id);

        return map;
      }
    };
    // A 30 second timeout with one retry gives at most two attempts before the error listener
    // runs.
    stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    Volley.newRequestQueue(this).add(stringRequest);
  }

  public void show_alert(String msg) {
    AlertDialog alertDialog = new AlertDialog.Builder(WebViewPaymentActivity.this).create();
    alertDialog.setTitle("Error!!!");
    // The regex matches a newline, so every line break is removed and a message of Bad, newline,
    // key shows as Badkey.
    if (msg.contains("\n")) {
      msg = msg.replaceAll("\\\n", "");
    }
    alertDialog.setMessage(msg);
    // OK closes the activity, so every error ends the payment screen.
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            WebViewPaymentActivity.this.finish();
          }
        });
    alertDialog.show();
  }

  /**
   * Encrypts in the background, then sets up and loads the gateway page on the main thread.
   */
  private class RenderView extends AsyncTask<Void, Void, Void> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      LoadingDialog.showLoadingDialog(WebViewPaymentActivity.this, "Loading...");
    }

    @Override
    protected Void doInBackground(Void... arg0) {
      // Encrypts only when the key text is non-empty and contains no ERROR; otherwise encVal is
      // left unset.
      if (!ServiceUtility.chkNull(vResponse).equals("")
          && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
        StringBuffer vEncVal = new StringBuffer("");
        vEncVal.append(ServiceUtility.addToPostParams("amount", amount));
        vEncVal.append(
            ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
        // Drops the last character of the joined parameters, then encrypts them with the key text
        // from vResponse.
        encVal = RSAUtility.encrypt(
            vEncVal.substring(0, vEncVal.length() - 1), vResponse); //encrypt amount and currency
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);
      LoadingDialog.cancelLoading();
      final WebView webview = findViewById(R.id.webview);
      WebSettings settings = webview.getSettings();
      settings.setJavaScriptEnabled(true);

      // Called by the injected script; whatever the HTML holds, it opens MySubscriptionActivity
      // with CLEAR_TOP and finishes this screen.
      class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(final String html) {
          if (html.indexOf("Failure") == -1 && html.indexOf("Success") == -1) {
            html.indexOf("Aborted");
          }

          startActivity(new Intent(WebViewPaymentActivity.this, MySubscriptionActivity.class).
              addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
          finish();
        }
      }

      /* An instance of this class will be registered as a JavaScript
       * interface */
      webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

      // Each page start shows the loading dialog, and each page finish cancels it.
      webview.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(final WebView view, final String url) {
          super.onPageFinished(webview, url);
          LoadingDialog.cancelLoading();
          // On the response-handler page, the injected script passes the html element's inner
          // HTML, wrapped in head tags, to processHTML through HTMLOUT.
          if (url.indexOf("/ccavResponseHandler.php") != -1) {
            webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+" +
                "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
          }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
          LoadingDialog.showLoadingDialog(WebViewPaymentActivity.this, "Loading...");
        }
      });
      try {
        // Posts a form body to the fixed gateway URL; each value is UTF-8 URL-encoded so that an &
        // or = inside it cannot split fields.
        webview.postUrl("https://secure.ccavenue.com/transaction/initTrans",
            ("access_code=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8")
                + "&merchant_id=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"),
                "UTF-8") + "&order_id=" +
                URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8")
                + "&redirect_url=" + URLEncoder.encode(
                mainIntent.getStringExtra("redirect_url"), "UTF-8")
                + "&cancel_url=" + URLEncoder.encode(
                mainIntent.getStringExtra("cancel_url"), "UTF-8")
                + "&enc_val=" + URLEncoder.encode(encVal, "UTF-8")).getBytes());
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
  }
}
