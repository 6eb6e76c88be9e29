/*
 * Holds the video banner's image buttons, loading bar, VideoView, subtitle divider and label, and
 * content container, all looked up under one ConstraintLayout root. bind checks the eight ids one
 * after another and builds the binding only when every lookup is non-null. Otherwise it reports
 * the first id that failed. The instance keeps no other state, and b() hands back the same root it
 * was bound with.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Video banner row: the video, its thumbnail, loading indicator and the mute and play buttons, and
 * the row's caption (subtitle label with its divider) over the content container.
 */
public final class TitleBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivVideoBannerMute;
    @NonNull
    public final AppCompatImageView ivVideoBannerPlayPause;
    @NonNull
    public final AppCompatImageView ivVideoBannerThumbnail;
    @NonNull
    public final ProgressBar videoBannerLoading;
    @NonNull
    public final VideoView vvVideo;
    @NonNull
    public final View subtitleDivider;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Private, so bind is the only way in; it receives every view already checked non-null.
     */
    private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivVideoBannerMute, @NonNull AppCompatImageView ivVideoBannerPlayPause, @NonNull AppCompatImageView ivVideoBannerThumbnail, @NonNull ProgressBar videoBannerLoading, @NonNull VideoView vvVideo, @NonNull View subtitleDivider, @NonNull AppCompatTextView subtitleLabel, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.ivVideoBannerMute = ivVideoBannerMute;
        this.ivVideoBannerPlayPause = ivVideoBannerPlayPause;
        this.ivVideoBannerThumbnail = ivVideoBannerThumbnail;
        this.videoBannerLoading = videoBannerLoading;
        this.vvVideo = vvVideo;
        this.subtitleDivider = subtitleDivider;
        this.subtitleLabel = subtitleLabel;
        this.contentContainer = contentContainer;
    }

    /**
     * Looks up the views of an inflated title layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below, so the
        // constructor at the end runs only after all eight lookups succeed.
        missingId:
        {
            // Lookup order decides the error: with the mute button present but play/pause absent,
            // the message names iv_video_banner_play_pause, and views later in the list are not
            // checked.
            id = R.id.iv_video_banner_mute;
            AppCompatImageView ivVideoBannerMute = b.a(rootView, id);
            if (ivVideoBannerMute == null) {
                break missingId;
            }
            id = R.id.iv_video_banner_play_pause;
            AppCompatImageView ivVideoBannerPlayPause = b.a(rootView, id);
            if (ivVideoBannerPlayPause == null) {
                break missingId;
            }
            id = R.id.iv_video_banner_thumbnail;
            AppCompatImageView ivVideoBannerThumbnail = b.a(rootView, id);
            if (ivVideoBannerThumbnail == null) {
                break missingId;
            }
            id = R.id.video_banner_loading;
            ProgressBar videoBannerLoading = b.a(rootView, id);
            if (videoBannerLoading == null) {
                break missingId;
            }
            id = R.id.vv_video;
            VideoView vvVideo = b.a(rootView, id);
            if (vvVideo == null) {
                break missingId;
            }
            id = R.id.subtitle_divider;
            // Typed as plain View, so any view class with this id satisfies the lookup.
            View subtitleDivider = b.a(rootView, id);
            if (subtitleDivider == null) {
                break missingId;
            }
            id = R.id.subtitle_label;
            AppCompatTextView subtitleLabel = b.a(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }
            id = R.id.content_container;
            FrameLayout contentContainer = b.a(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // The root cast is unchecked; a non-ConstraintLayout root throws ClassCastException
            // only after all eight lookups have passed.
            return new TitleBinding((ConstraintLayout) rootView, ivVideoBannerMute, ivVideoBannerPlayPause, ivVideoBannerThumbnail, videoBannerLoading, vvVideo, subtitleDivider, subtitleLabel, contentContainer);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
