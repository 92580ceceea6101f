/*
 * Binds the views of the activity_search_result layout to typed final fields, so callers reach
 * them without their own lookups. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind can also be called on a root inflated elsewhere. bind looks up eleven ids
 * in a fixed order and wraps the included tool bar view in a ToolBarBinding. It builds an instance
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewIcon;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Use the {@link #inflate} method to inflate views of this type.
 *
 * @see #bind Bind already-inflated views of this type.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLY;

  @NonNull
  public final TextView dividerLY;

  @NonNull
  public final STextViewIcon filterIcon;

  @NonNull
  public final STextView filtersBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final STextView sortBtn;

  @NonNull
  public final SwipeRefreshLayout swipeDataContainer;

  @NonNull
  public final STextViewIcon toggleViewBtn;

  /**
   * Holds the binding built from the included tool bar view, not that view itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Reached only from bind, after each looked-up view has been found non-null, so no field is ever
   * null.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLY, @NonNull TextView dividerLY,
      @NonNull STextViewIcon filterIcon, @NonNull STextView filtersBtn, @NonNull RecyclerView rv,
      @NonNull MaterialSearchView searchView, @NonNull STextView sortBtn,
      @NonNull SwipeRefreshLayout swipeDataContainer, @NonNull STextViewIcon toggleViewBtn,
      @NonNull ToolBarBinding toolBar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.dividerLY = dividerLY;
    this.filterIcon = filterIcon;
    this.filtersBtn = filtersBtn;
    this.rv = rv;
    this.searchView = searchView;
    this.sortBtn = sortBtn;
    this.swipeDataContainer = swipeDataContainer;
    this.toggleViewBtn = toggleViewBtn;
    this.toolBar = toolBar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup searches rootView's descendants, and the first one that returns null leaves the
    // block with id still set to that view's id, so the order of these checks decides which id the
    // error names. For example, if dataLY is found but dividerLY is not, id is R.id.dividerLY on
    // exit and the nine later ids are never checked.
    missingId: {
      id = R.id.dataLY;
      LinearLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.dividerLY;
      TextView dividerLY = ViewBindings.findChildViewById(rootView, id);
      if (dividerLY == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      STextViewIcon filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      STextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      STextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.swipeDataContainer;
      SwipeRefreshLayout swipeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeDataContainer == null) {
        break missingId;
      }

      id = R.id.toggleViewBtn;
      STextViewIcon toggleViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The tool bar is bound before toolbar_container is looked up, so anything
      // ToolBarBinding.bind throws surfaces ahead of a missing toolbar_container.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivitySearchResultBinding((LinearLayout) rootView, dataLY, dividerLY, filterIcon,
          filtersBtn, rv, searchView, sortBtn, swipeDataContainer, toggleViewBtn, binding_toolBar,
          toolbarContainer);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
