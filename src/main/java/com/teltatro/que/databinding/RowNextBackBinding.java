/*
 * Exposes the row_next_back layout as typed fields: a RelativeLayout root with two LinearLayout
 * buttons and a divider view. Callers use an inflate overload, which inflates unattached,
 * optionally adds the row to a parent, then calls bind. bind requires all three children, checked
 * in the order back, divider, next, and throws naming the first one it cannot find.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class RowNextBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * Typed only as View, so the layout may use any view class for this id without a cast failing in
   * bind.
   */
  @NonNull
  public final View dividerLY;

  @NonNull
  public final LinearLayout nextBtn;

  private RowNextBackBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull View dividerLY, @NonNull LinearLayout nextBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dividerLY = dividerLY;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNextBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNextBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; with attachToParent true it must be non-null,
    // because it is attached on the next line.
    View root = inflater.inflate(R.layout.row_next_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNextBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dividerLY;
      // Since the target type is plain View, this lookup can fail only when the id is absent,
      // never on a type mismatch.
      View dividerLY = ViewBindings.findChildViewById(rootView, id);
      if (dividerLY == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the child lookups above do not check this.
      return new RowNextBackBinding((RelativeLayout) rootView, backBtn, dividerLY, nextBtn);
    }
    // For example, when backBtn and dividerLY are present but nextBtn is not, id is R.id.nextBtn
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
