/*
 * Inflates the fragment_questions layout, or wraps a view already inflated from it, and holds
 * typed references to a data container, a RecyclerView, a SwipeRefreshLayout and three included
 * sub-layouts. bind finds each required view by id in field order and wraps each included
 * sub-layout in its own binding class. It then either constructs the instance or throws
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout and
 * also serves as parent.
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

public final class FragmentQuestionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; parent is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * Binding of an included layout rather than a raw view; failLY and loadingLY are held the same
   * way.
   */
  @NonNull
  public final LayoutNoDataBinding emptyLY;

  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final LayoutPreLoadingBinding loadingLY;

  /**
   * Filled by casting the root view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  /**
   * Private: instances are built only by bind, once every view has been found.
   */
  private FragmentQuestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLY,
      @NonNull LayoutNoDataBinding emptyLY, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull LayoutPreLoadingBinding loadingLY, @NonNull LinearLayout parent,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.emptyLY = emptyLY;
    this.failLY = failLY;
    this.loadingLY = loadingLY;
    this.parent = parent;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching; the caller adds getRoot() to the view tree.
   */
  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind receives the layout root. When attachToParent is true the
   * root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed; only the
    // first missing view in field order is reported.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.emptyLY;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // call checks that layout's own views and may throw for them before rv or swipeDataContainer
      // are checked.
      View emptyLY = ViewBindings.findChildViewById(rootView, id);
      if (emptyLY == null) {
        break missingId;
      }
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

      // A cast, not a lookup: a root of another type throws ClassCastException here.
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

      return new FragmentQuestionsBinding((LinearLayout) rootView, dataLY, binding_emptyLY,
          binding_failLY, binding_loadingLY, parent, rv, swipeDataContainer);
    }
    // getResourceName gives the "package:id/name" form, for example "...:id/swipeDataContainer"
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
