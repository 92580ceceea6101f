/*
 * Binds the activity_video_details layout: a YouTubePlayerView, a RecyclerView, several text
 * views, a progress bar and an included tool bar. inflate builds the tree and calls bind. bind
 * resolves eight children by id in order, wraps the tool bar include when it reaches it, and then
 * creates the instance through the private constructor. Unlike the bindings where loadingLY is an
 * include, here it is a plain ProgressBar looked up directly.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a ProgressBar itself, so callers work on the view directly rather than through a
   * nested binding.
   */
  @NonNull
  public final ProgressBar loadingLY;

  @NonNull
  public final STextView noDataTxt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextView timeTxt;

  /**
   * Nested binding for the included tool bar, the only include in this layout.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final STextViewBold videoTitleTxt;

  @NonNull
  public final STextView viewsCountTxt;

  /**
   * Player view from the YouTube Android Player API, typed so callers need no cast.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingLY, @NonNull STextView noDataTxt, @NonNull RecyclerView rv,
      @NonNull STextView timeTxt, @NonNull ToolBarBinding toolBar,
      @NonNull STextViewBold videoTitleTxt, @NonNull STextView viewsCountTxt,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.loadingLY = loadingLY;
    this.noDataTxt = noDataTxt;
    this.rv = rv;
    this.timeTxt = timeTxt;
    this.toolBar = toolBar;
    this.videoTitleTxt = videoTitleTxt;
    this.viewsCountTxt = viewsCountTxt;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only for layout params; the root is attached here when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if every view through timeTxt is found but tool_bar is absent, the break leaves id
    // at R.id.tool_bar, and videoTitleTxt, viewsCountTxt and youtubePlayer are not checked.
    missingId: {
      id = R.id.loadingLY;
      ProgressBar loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      STextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so the tool bar's nested bind runs before the last three
      // lookups.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.videoTitleTxt;
      STextViewBold videoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTxt == null) {
        break missingId;
      }

      id = R.id.viewsCountTxt;
      STextView viewsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountTxt == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups pass; a different root type
      // throws ClassCastException here.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, loadingLY, noDataTxt, rv,
          timeTxt, binding_toolBar, videoTitleTxt, viewsCountTxt, youtubePlayer);
    }
    // id still holds the lookup that broke out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
