/*
 * Fragment that shows a full-screen in-app message in a web view, with a close button at the top
 * right. Its arguments bundle supplies either a URL or raw HTML, which onAttach reads.
 * onCreateView builds the layout and registers the fragment as the web view's listener, and Z then
 * loads the URL if there is one, otherwise the HTML. A close click, a link click reported by the
 * web view and a load error all go through closeFragment, which removes the fragment by tag and
 * finishes the host activity, but only when host is set.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raltevo.android.vhbuildertools.fragments.FragmentTransactionRecord;
import androidx.core.view.WindowInsetsCompat;
import com.pushio.manager.PIOCommonUtils;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.R;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

import java.net.URL;

public final class FullscreenMessageFragment extends androidx.fragment.app.c implements View.OnClickListener, FullscreenMessageListener {
    public ImageButton closeButton;
    public String htmlContent;
    public URL pageUrl;
    public MessageWebView webView;
    /**
     * closeFragment casts this to PushIOMessageViewActivity, so any non-null value must be that
     * type; while it is null, closing does nothing.
     */
    public FullscreenMessageHost host;
    public Activity activity;

    public FullscreenMessageFragment() {
        PIOLogger.v("PIOMFF init");
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        PIOLogger.d("PIOMFF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);
        closeFragment();

    }

    @Override
    public void onItemClick(String url) {
        PIOLogger.d("PIOMFF onItemClick " + url);
        closeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        PIOLogger.v("PIOMFF onAttach");
        super.onAttach(activity);

        this.activity = activity;
        // With no arguments bundle the fragment tries to close at once, and both content fields
        // stay null.
        Bundle extras = this.v0_2;
        PIOLogger.v("PIOMFF extras: " + extras);
        if (extras != null) {
            htmlContent = extras.getString("content");
            // A URL stored under "url" wins over "content" later in Z; a missing key leaves the
            // field null.
            pageUrl = (URL) extras
                    .getSerializable("url");
        } else {
            closeFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PIOLogger.v("PIOMFF onCreateView");

        // The layout is built in code and uses activity, so onAttach must already have run.
        RelativeLayout baseLayout = new RelativeLayout(activity);
        baseLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        webView = new MessageWebView(activity);
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are converted from dp for the screen density: 12 dp left and right, 20 dp top
        // and bottom, leaving a border of the base layout around the page.
        webViewParams.setMargins(
                PIOCommonUtils.dpToPx(activity, 12),
                PIOCommonUtils.dpToPx(activity, 20),
                PIOCommonUtils.dpToPx(activity, 12),
                PIOCommonUtils.dpToPx(activity, 20));
        webView.setLayoutParams(webViewParams);
        webView.setBackgroundColor(Color.rgb(238, 238, 238));
        // With this fragment as listener, link clicks and load errors from the web view's clients
        // end in closeFragment.
        webView.listener = this;

        // Create the close button
        closeButton = new ImageButton(activity);
        closeButton.setBackgroundResource(R.drawable.pushio_ic_close);
        // A 30 by 30 dp button, 10 dp below the top edge and 6 dp in from the right edge of the
        // base layout.
        RelativeLayout.LayoutParams closeParams =
                new RelativeLayout.LayoutParams(
                        PIOCommonUtils.dpToPx(activity, 30),
                        PIOCommonUtils.dpToPx(activity, 30));
        closeParams.setMargins(0,
                PIOCommonUtils.dpToPx(activity, 10),
                PIOCommonUtils.dpToPx(activity, 6),
                0);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeButton.setLayoutParams(closeParams);
        closeButton.setOnClickListener(this);

        // The button is added after the web view, so it draws above the page.
        baseLayout.addView(webView);
        baseLayout.addView(closeButton);
        return baseLayout;
    }

    @Override
    public void P() {
        PIOLogger.v("PIOMFF oD");
        // Only logs and sets V0 to true.
        V0 = true;
    }

    @Override
    public void Z() {
        V0 = true;
        PIOLogger.v("PIOMFF oS content: " + htmlContent);
        // A URL takes precedence over HTML. With no URL and null or empty HTML, the message closes
        // rather than showing a blank page.
        if (pageUrl != null) {
            webView.loadUrl(pageUrl.toString());
        } else if(!TextUtils.isEmpty(htmlContent)) {
            // Null base and history URLs; the string is loaded as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        } else {
            closeFragment();
        }
    }

    @Override
    public void onPageLoadFinished(String url) {
        PIOLogger.d("MFF onPageLoadFinished " + url);
    }

    @Override
    public void onPageLoadStarted(String url) {
        PIOLogger.d("PIOMFF onPageLoadStarted " + url);
    }

    @Override
    public void onApplyWindowInsets(WindowInsetsCompat windowInsets) {
        PIOLogger.d("PIOMFF onApplyWindowInsets " + windowInsets.toString());
    }

    @Override
    public void onPageLoadProgressChanged(int newProgress) {
        PIOLogger.d("PIOMFF onPageLoadProgressChanged " + newProgress);
    }

    @Override
    public void onClick(View v) {
        // Only the close button closes the message; clicks from any other view are ignored.
        if (v.equals(closeButton)) {
            closeFragment();
        }
    }

    public void closeFragment() {
        PIOLogger.v("PIOMFF finish");
        // With no host, nothing is removed or finished, so the message stays on screen.
        if (host != null) {
            // Remove this fragment from the hosting activity, then close the activity
            PushIOMessageViewActivity hostActivity = (PushIOMessageViewActivity) host;
            PIOLogger.v("PIOMVA oFC Fragment closed: " + "PushIOMessageFullscreenFragment");
            FragmentManager fragmentManager = hostActivity.T();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            // The fragment is looked up by its tag; if it is not found, the activity is still
            // finished.
            Fragment fragment = fragmentManager.findFragmentByTag("PushIOMessageFullscreenFragment");
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commit(false);
            }
            hostActivity.finish();
        }
    }
}
