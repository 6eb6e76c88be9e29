package com.raltevo.android.vhbuildertools.survey;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The SDK's form screen: the form (by the id in {@link #EXTRA_FORM_ID}) as its page in a web view,
 * its template URL with the form id as the "formId" parameter. A spinner shows when the page has
 * not loaded within {@link #spinnerDelay} ms ({@link FormLoadSpinnerTask}) and hides once it has
 * ({@link HideProgressBarTask}). Once on screen, {@link EventManager} answers the show-form request.
 */
public class FeedbackActivity extends Activity {
    /** GUESSED: the intent extra naming the form. */
    public static final String EXTRA_FORM_ID = "formId";

    /** Whether the form's page has loaded. */
    public static final class FormState {
        public boolean loaded;
    }

    public final FormState formState = new FormState();
    public Form formData;
    /** GUESSED: how long the page may load before the spinner shows. */
    public Long spinnerDelay = 1000L;
    /** Suppresses only the spinner's analytics event. */
    public boolean spinnerEventDisabled;
    public WebView webView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formData = FormRegistry.getInstance().getForm(getIntent().getStringExtra(EXTRA_FORM_ID));
        if (formData == null || formData.templateRemoteUrl == null) {
            Logger2.e("Form " + getIntent().getStringExtra(EXTRA_FORM_ID) + " has no page to show");
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                formState.loaded = true;
                new HideProgressBarTask(FeedbackActivity.this).run();
            }
        });
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setId(ViewIds.medallia_progress_bar);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        if (formData.title != null) {
            setTitle(formData.title);
        }
        webView.loadUrl(Uri.parse(formData.templateRemoteUrl).buildUpon()
                .appendQueryParameter("formId", formData.getFormId()).build().toString());
        handler.postDelayed(new FormLoadSpinnerTask(this), spinnerDelay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (formData != null) {
            EventManager.getInstance().onFormShown(formData.getFormId());
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
