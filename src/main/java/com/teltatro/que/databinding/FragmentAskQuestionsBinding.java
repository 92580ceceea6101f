/*
 * Binds the fragment_ask_questions layout into typed fields for a button, the data container, the
 * list, the swipe-refresh container and three nested state layouts for failure, loading and no
 * data. inflate creates the tree without attaching it, then bind resolves each required view by id
 * in a fixed order, wraps the three included layouts in their own bindings, and builds the
 * immutable holder. Any absent view ends the lookup and raises an error naming that view's
 * resource.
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

public final class FragmentAskQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final LinearLayout dataLY;

  /**
   * Nested binding over an included layout; its own bind has already checked that layout's views.
   */
  @NonNull
  public final LayoutFailGetDataBinding failGetDataParent;

  @NonNull
  public final LayoutPreLoadingBinding loadingProgressParent;

  @NonNull
  public final LayoutNoDataBinding noDataParent;

  /**
   * Same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  private FragmentAskQuestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBtn,
      @NonNull LinearLayout dataLY, @NonNull LayoutFailGetDataBinding failGetDataParent,
      @NonNull LayoutPreLoadingBinding loadingProgressParent,
      @NonNull LayoutNoDataBinding noDataParent, @NonNull LinearLayout parent,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeDataContainer) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.dataLY = dataLY;
    this.failGetDataParent = failGetDataParent;
    this.loadingProgressParent = loadingProgressParent;
    this.noDataParent = noDataParent;
    this.parent = parent;
    this.rv = rv;
    this.swipeDataContainer = swipeDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only lends layout parameters; with attachToParent true a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_ask_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if addBtn is found but
      // dataLY is not, id still holds R.id.dataLY and the message names that view.
      id = R.id.addBtn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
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
      // Delegates to the included layout's binding, which may throw its own missing-view error for
      // a view inside that include.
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

      // The root is taken as it is instead of looked up, since findChildViewById searches only the
      // root's descendants; a root that is not a LinearLayout fails this cast.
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

      return new FragmentAskQuestionsBinding((LinearLayout) rootView, addBtn, dataLY,
          binding_failGetDataParent, binding_loadingProgressParent, binding_noDataParent, parent,
          rv, swipeDataContainer);
    }
    // getResourceName turns the stored numeric id into a readable resource name, so the message
    // identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
