/*
 * Gives typed access to the activity_channels layout. Both inflate overloads inflate it without
 * attaching during inflation and pass its root to bind, which is the only caller of the private
 * constructor. bind looks up nine children under the root in a fixed order, wraps the failLY,
 * loadingLY and tool_bar subtrees in their own binding classes, and casts the root to
 * LinearLayout. All fields are final and set once, so a binding reflects the views found at bind
 * time.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class ActivityChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout dataLY;

  @NonNull
  public final View dividerLY;

  /**
   * Holds the LayoutFailGetDataBinding made from the failLY view, not the view itself; its
   * children are reached through it.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final RecyclerView myChannelsRV;

  @NonNull
  public final STextView sendBtn;

  @NonNull
  public final LinearLayout suggestedChannelsLY;

  @NonNull
  public final RecyclerView suggestedChannelsRV;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout dataLY, @NonNull View dividerLY,
      @NonNull LayoutFailGetDataBinding failLY, @NonNull LayoutPreLoadingBinding loadingLY,
      @NonNull RecyclerView myChannelsRV, @NonNull STextView sendBtn,
      @NonNull LinearLayout suggestedChannelsLY, @NonNull RecyclerView suggestedChannelsRV,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.dividerLY = dividerLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.myChannelsRV = myChannelsRV;
    this.sendBtn = sendBtn;
    this.suggestedChannelsLY = suggestedChannelsLY;
    this.suggestedChannelsRV = suggestedChannelsRV;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view; addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.activity_channels, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are tried in this order and the first absent one wins: with dataLY present and dividerLY
    // absent, the message names dividerLY even if later views are missing too.
    missingId: {
      id = R.id.dataLY;
      SwipeRefreshLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.dividerLY;
      View dividerLY = ViewBindings.findChildViewById(rootView, id);
      if (dividerLY == null) {
        break missingId;
      }

      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.loadingLY;
      View loadingLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingLY == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingLY = LayoutPreLoadingBinding.bind(loadingLY);

      id = R.id.myChannelsRV;
      RecyclerView myChannelsRV = ViewBindings.findChildViewById(rootView, id);
      if (myChannelsRV == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.suggestedChannelsLY;
      LinearLayout suggestedChannelsLY = ViewBindings.findChildViewById(rootView, id);
      if (suggestedChannelsLY == null) {
        break missingId;
      }

      id = R.id.suggestedChannelsRV;
      RecyclerView suggestedChannelsRV = ViewBindings.findChildViewById(rootView, id);
      if (suggestedChannelsRV == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityChannelsBinding((LinearLayout) rootView, dataLY, dividerLY, binding_failLY,
          binding_loadingLY, myChannelsRV, sendBtn, suggestedChannelsLY, suggestedChannelsRV,
          binding_toolBar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
