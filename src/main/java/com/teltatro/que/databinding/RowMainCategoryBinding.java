/*
 * Wraps the row_main_category layout in a holder with typed fields for its RelativeLayout root, a
 * LinearLayout, an ImageView and an STextView. Inflation runs through either inflate overload into
 * bind, or a prebuilt view is passed to bind directly. bind looks up the three children in order
 * and stops at the first missing one, reporting its resource name, so a returned holder always has
 * all fields set.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class RowMainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final ImageView stageImg;

  @NonNull
  public final STextView stageNameTxt;

  private RowMainCategoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLY,
      @NonNull ImageView stageImg, @NonNull STextView stageNameTxt) {
    this.rootView = rootView;
    this.rowLY = rowLY;
    this.stageImg = stageImg;
    this.stageNameTxt = stageNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row gets default layout params, and the false flag keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment, when requested, happens on
    // the next lines, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order of checks is rowLY, stageImg, stageNameTxt; with both stageImg and stageNameTxt
      // absent, the message names stageImg.
      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.stageImg;
      // A view with this id that is not an ImageView fails the implicit cast on assignment with
      // ClassCastException rather than reaching the break.
      ImageView stageImg = ViewBindings.findChildViewById(rootView, id);
      if (stageImg == null) {
        break missingId;
      }

      id = R.id.stageNameTxt;
      STextView stageNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stageNameTxt == null) {
        break missingId;
      }

      return new RowMainCategoryBinding((RelativeLayout) rootView, rowLY, stageImg, stageNameTxt);
    }
    // Only a break reaches here, and id still holds the failed lookup, so getResourceName yields
    // that view's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
