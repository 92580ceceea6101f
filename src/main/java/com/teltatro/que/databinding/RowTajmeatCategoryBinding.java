/*
 * Binds the row_tajmeat_category layout: a RelativeLayout root with a category image and a
 * category name text. Inflation and binding of an existing tree both go through bind. bind looks
 * up ivCategory, then tvCategoryName, and builds the instance only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class RowTajmeatCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final STextView tvCategoryName;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private RowTajmeatCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategory, @NonNull STextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTajmeatCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container builds LayoutParams for the root, which then has none
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTajmeatCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the row and not the parent. The manual addView
    // runs only when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.row_tajmeat_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTajmeatCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup so that a break leaves it pointing at the view that was not
    // found. When ivCategory is absent, the name view is never searched.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      STextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new RowTajmeatCategoryBinding((RelativeLayout) rootView, ivCategory, tvCategoryName);
    }
    // For example, "com.teltatro.que:id/tvCategoryName" when only the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
