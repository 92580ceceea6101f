/*
 * Binds the activity_video_player layout, whose top element is a RelativeLayout, to typed
 * references for a back control, a loading indicator and an ExoPlayer PlayerView. inflate creates
 * the tree and calls bind, which requires all three children and only then builds the instance.
 * The layout has no includes, so no nested bindings are created.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewIcon;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts it to RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final AVLoadingIndicatorView loadingLY;

  /**
   * ExoPlayer's PlayerView, typed so a player can be set on it without casting.
   */
  @NonNull
  public final PlayerView videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewIcon backBtn, @NonNull AVLoadingIndicatorView loadingLY,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.loadingLY = loadingLY;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only for layout params; attaching is done here and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if backBtn resolves but loadingLY does not, the break leaves id at R.id.loadingLY
    // and videoPlayer is never looked up.
    missingId: {
      id = R.id.backBtn;
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.loadingLY;
      AVLoadingIndicatorView loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout throws ClassCastException here.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, backBtn, loadingLY,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
