/*
 * Binds the dialog_country_code layout: a RelativeLayout root holding a confirm button, a
 * RecyclerView and a search field. Both inflate overloads end in bind, which resolves the three
 * ids in a fixed order: okBtn, then rv, then searchTxt. On the first miss it throws a
 * NullPointerException naming that id. The binding only holds references and does not configure
 * the RecyclerView or the search field.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.SEditText;
import com.teltatro.que.specialViews.STextViewBold;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold okBtn;

  /**
   * Exposed unconfigured, so any adapter or layout manager must be set by the code that owns the
   * binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SEditText searchTxt;

  private DialogCountryCodeBinding(@NonNull RelativeLayout rootView, @NonNull STextViewBold okBtn,
      @NonNull RecyclerView rv, @NonNull SEditText searchTxt) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rv = rv;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than parent. It is then
    // added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.okBtn;
      STextViewBold okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup order decides which id is reported. If both rv and searchTxt are missing, id is
      // R.id.rv when the block is left, so rv is named.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      SEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the constructor receives
      // only views that passed their null checks.
      return new DialogCountryCodeBinding((RelativeLayout) rootView, okBtn, rv, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
