/*
 * Binds the activity_que_society layout: a LinearLayout root with an STabLayout, an included tool
 * bar and an RtlViewPager. Both inflate overloads end in bind. bind resolves tabs, tool_bar and
 * viewpager in that order and wraps the tool bar view in ToolBarBinding. If an id is not found, it
 * throws a NullPointerException naming the first one missing.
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
import com.teltatro.que.specialViews.STabLayout;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class ActivityQueSocietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STabLayout tabs;

  /**
   * Holds the included layout's binding, not a View, so the tool bar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RtlViewPager viewpager;

  private ActivityQueSocietyBinding(@NonNull LinearLayout rootView, @NonNull STabLayout tabs,
      @NonNull ToolBarBinding toolBar, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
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
  public static ActivityQueSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_que_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueSocietyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // The included binding is built before viewpager is looked up, so a failure inside
      // ToolBarBinding.bind is reported even when viewpager is also missing.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityQueSocietyBinding((LinearLayout) rootView, tabs, binding_toolBar,
          viewpager);
    }
    // Converts the numeric id saved before the break into its resource name for the message, for
    // example naming viewpager when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
