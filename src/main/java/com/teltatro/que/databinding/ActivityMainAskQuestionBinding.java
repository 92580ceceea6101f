/*
 * Gives typed access to the activity_main_ask_question layout, made of a tab strip, an included
 * toolbar and a right-to-left-aware RtlViewPager. inflate builds the tree and hands the root to
 * bind. bind resolves the three children in the order tabs, toolbar, pager, wrapping the toolbar
 * include in its own binding. It throws NullPointerException naming the first one it cannot find.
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

public final class ActivityMainAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STabLayout tabs;

  /**
   * Nested binding for the included toolbar; its views are reached through that binding's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RtlViewPager viewpager;

  private ActivityMainAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull STabLayout tabs,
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
  public static ActivityMainAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a null parent with attachToParent=true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it. For example, if the toolbar include is
    // missing, id equals R.id.tool_bar and the viewpager lookup never runs.
    missingId: {
      id = R.id.tabs;
      STabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // Binding the include can throw its own exception if a view inside the toolbar layout is
      // missing.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainAskQuestionBinding((LinearLayout) rootView, tabs, binding_toolBar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
