/*
 * Binds the fragment_history layout, which adds a toolbar and a bold title to the navigation icon,
 * list, swipe-refresh container and the nested empty, failure and loading layouts. inflate creates
 * the tree without attaching it and then calls bind, which resolves nine child views by id in
 * order, wraps the three included layouts in their own bindings, and builds the holder. A single
 * absent view aborts with an error that names it.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout archiveToolBar;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * Binding of the included no-data layout, already validated by its own bind.
   */
  @NonNull
  public final LayoutNoDataBinding emptyLY;

  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final STextViewBold titleTxt;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout archiveToolBar, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding emptyLY, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull LayoutPreLoadingBinding loadingLY, @NonNull STextViewIcon navBtn,
      @NonNull LinearLayout parent, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull STextViewBold titleTxt) {
    this.rootView = rootView;
    this.archiveToolBar = archiveToolBar;
    this.dataLY = dataLY;
    this.emptyLY = emptyLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.navBtn = navBtn;
    this.parent = parent;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set layout parameters without adding the view;
    // addView below attaches only when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Required views are checked in this fixed order, and id is updated before each search so a
      // miss leaves it naming the absent view; for example, a layout without titleTxt passes eight
      // checks and then reports titleTxt.
      id = R.id.archiveToolBar;
      RelativeLayout archiveToolBar = ViewBindings.findChildViewById(rootView, id);
      if (archiveToolBar == null) {
        break missingId;
      }

      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.emptyLY;
      View emptyLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyLY == null) {
        break missingId;
      }
      // Checks the inner views of the include, so an absence inside it surfaces from
      // LayoutNoDataBinding rather than from the message below.
      LayoutNoDataBinding binding_emptyLY = LayoutNoDataBinding.bind(emptyLY);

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

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // Not searched: the root is cast directly, and a root that is not a LinearLayout fails with
      // a ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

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

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // All checks passed; the fields are final, so this binding keeps the views found at this
      // point.
      return new FragmentHistoryBinding((LinearLayout) rootView, archiveToolBar, dataLY,
          binding_emptyLY, binding_failLY, binding_loadingLY, navBtn, parent, rv,
          swipeDataContainer, titleTxt);
    }
    // Only reached by a break; the resource name makes the failing id readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
