/*
 * Exposes the two children of the row_stage layout, an image and a name text, under a
 * RelativeLayout root. Views come either from inflate or from an existing tree passed to bind, and
 * both routes end in bind. bind checks stageImg first and then stageNameTxt, and throws a
 * NullPointerException naming whichever is missing first.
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

public final class RowStageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView stageImg;

  @NonNull
  public final STextView stageNameTxt;

  /**
   * Private, so each instance comes from bind with both views already found and non-null.
   */
  private RowStageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stageImg,
      @NonNull STextView stageNameTxt) {
    this.rootView = rootView;
    this.stageImg = stageImg;
    this.stageNameTxt = stageNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row itself. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.row_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If stageImg is missing, stageNameTxt is never looked up, and the exception names
    // R.id.stageImg's resource name.
    missingId: {
      id = R.id.stageImg;
      ImageView stageImg = ViewBindings.findChildViewById(rootView, id);
      if (stageImg == null) {
        break missingId;
      }

      id = R.id.stageNameTxt;
      STextView stageNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageNameTxt == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new RowStageBinding((RelativeLayout) rootView, stageImg, stageNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
