/*
 * Binds the dialog_search_by_page layout, a search field and a start button under a FrameLayout
 * root. inflate builds the tree and passes the root to bind. bind checks searchTxt and then
 * startSearchBtn and throws a NullPointerException naming the first id it cannot find. getRoot
 * narrows the ViewBinding return type to FrameLayout to match the root's type.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextView;

public final class DialogSearchByPageBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings shown, the root is a FrameLayout, so a layout with a
   * RelativeLayout root would fail the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SEditText searchTxt;

  @NonNull
  public final STextView startSearchBtn;

  private DialogSearchByPageBinding(@NonNull FrameLayout rootView, @NonNull SEditText searchTxt,
      @NonNull STextView startSearchBtn) {
    this.rootView = rootView;
    this.searchTxt = searchTxt;
    this.startSearchBtn = startSearchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchByPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchByPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so bind receives the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_by_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchByPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.startSearchBtn;
      // A missing startSearchBtn, with searchTxt present, leaves id at R.id.startSearchBtn, and
      // that name goes into the exception.
      STextView startSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (startSearchBtn == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the root to be a FrameLayout.
      return new DialogSearchByPageBinding((FrameLayout) rootView, searchTxt, startSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
