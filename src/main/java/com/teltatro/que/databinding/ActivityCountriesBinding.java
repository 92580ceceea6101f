/*
 * Gives typed access to the activity_countries layout through four public fields. Inflation always
 * ends in bind, which looks up failLY, rv, selectBtn and tool_bar under the root in that order and
 * wraps failLY and tool_bar in their own binding classes. Only after that does it build the
 * instance; a missing child stops the lookups and throws.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class ActivityCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the failLY view by LayoutFailGetDataBinding.bind, not the view itself.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final STextView selectBtn;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityCountriesBinding(@NonNull LinearLayout rootView, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull RecyclerView rv, @NonNull STextView selectBtn, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.failLY = failLY;
    this.rv = rv;
    this.selectBtn = selectBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; parent
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_countries, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If rv is absent, id still holds R.id.rv at the break, so the message names rv.
    missingId: {
      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      STextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCountriesBinding((LinearLayout) rootView, binding_failLY, rv, selectBtn,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
