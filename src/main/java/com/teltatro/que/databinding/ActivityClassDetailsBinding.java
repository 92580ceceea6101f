/*
 * Gives typed access to the activity_class_details layout. The inflate overloads inflate it and
 * hand the root to bind, which alone calls the private constructor. bind resolves five children in
 * a fixed order, wraps the tool_bar subtree in ToolBarBinding, and casts the root to LinearLayout.
 * The first missing child aborts with an exception instead of producing a partial binding.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STabLayout;
import com.teltatro.que.specialViews.STextViewIcon;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class ActivityClassDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon searchBtn;

  @NonNull
  public final SEditText searchTxt;

  @NonNull
  public final STabLayout tabs;

  /**
   * A ToolBarBinding over the tool_bar subtree, not a view; its children are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RtlViewPager viewpager;

  private ActivityClassDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull STextViewIcon searchBtn, @NonNull SEditText searchTxt, @NonNull STabLayout tabs,
      @NonNull ToolBarBinding toolBar, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchTxt = searchTxt;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run searchBtn, searchTxt, tabs, tool_bar, viewpager; if both tabs and viewpager are
    // absent, the error names tabs, the first one reached.
    missingId: {
      id = R.id.searchBtn;
      STextViewIcon searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.tabs;
      STabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityClassDetailsBinding((LinearLayout) rootView, searchBtn, searchTxt, tabs,
          binding_toolBar, viewpager);
    }
    // Only reached by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
