/*
 * Binds the activity_ask_question layout, a refreshable list screen, to typed fields. Besides
 * plain views, it holds nested bindings for three included sections: failure, loading and no-data.
 * The inflate methods create the layout and pass its root to bind, or a caller passes an existing
 * root to bind directly. bind finds each child in a fixed order, wraps each included section in
 * its own binding, and throws naming the first ID it cannot find. The root must be a LinearLayout,
 * because it is cast to one.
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

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final STextView browseBtn;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * The three Layout*Binding fields each wrap an included section, built by that binding type's
   * own bind from the found view.
   */
  @NonNull
  public final LayoutFailGetDataBinding failGetDataParent;

  @NonNull
  public final LayoutPreLoadingBinding loadingProgressParent;

  @NonNull
  public final LayoutNoDataBinding noDataParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  /**
   * Holds a ToolBarBinding built from the included tool bar view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBtn,
      @NonNull STextView browseBtn, @NonNull LinearLayout dataLY,
      @NonNull LayoutFailGetDataBinding failGetDataParent,
      @NonNull LayoutPreLoadingBinding loadingProgressParent,
      @NonNull LayoutNoDataBinding noDataParent, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.browseBtn = browseBtn;
    this.dataLY = dataLY;
    this.failGetDataParent = failGetDataParent;
    this.loadingProgressParent = loadingProgressParent;
    this.noDataParent = noDataParent;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while false means the view is
    // attached at most once, below. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so after a break id names the view that
    // was missing. For example, if noDataParent is absent, the failure and loading sections have
    // already been bound, the break fires at its check, and the message names noDataParent.
    missingId: {
      id = R.id.addBtn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.browseBtn;
      STextView browseBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.failGetDataParent;
      View failGetDataParent = ViewBindings.findChildViewById(rootView, id);
      if (failGetDataParent == null) {
        break missingId;
      }
      // Each included section is bound right after its view is found, so a later missing view
      // discards bindings already made.
      LayoutFailGetDataBinding binding_failGetDataParent = LayoutFailGetDataBinding.bind(failGetDataParent);

      id = R.id.loadingProgressParent;
      View loadingProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressParent == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingProgressParent = LayoutPreLoadingBinding.bind(loadingProgressParent);

      id = R.id.noDataParent;
      View noDataParent = ViewBindings.findChildViewById(rootView, id);
      if (noDataParent == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataParent = LayoutNoDataBinding.bind(noDataParent);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The argument order must match the constructor's parameters, since the three LinearLayout
      // arguments (root, addBtn, dataLY) share a type and a swap would still compile.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, addBtn, browseBtn, dataLY,
          binding_failGetDataParent, binding_loadingProgressParent, binding_noDataParent, rv,
          swipeDataContainer, binding_toolBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
