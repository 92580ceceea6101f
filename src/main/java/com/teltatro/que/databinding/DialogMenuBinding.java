/*
 * Binds the dialog_menu layout, which has two text entries and a divider view, for code that shows
 * this menu. inflate and bind form one path: inflate builds the tree and bind resolves btnBlock,
 * btnDelete and dividerDelete by id in that order. A miss throws a NullPointerException naming the
 * first absent id. The instance keeps the root and the three children, and nothing else.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView btnBlock;

  @NonNull
  public final STextView btnDelete;

  /**
   * Typed as plain View, so any class of view carrying this id passes the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View dividerDelete;

  private DialogMenuBinding(@NonNull RelativeLayout rootView, @NonNull STextView btnBlock,
      @NonNull STextView btnDelete, @NonNull View dividerDelete) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnDelete = btnDelete;
    this.dividerDelete = dividerDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the returned view is the layout root that
    // bind expects. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBlock;
      STextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // If btnBlock exists but btnDelete does not, the break leaves id at R.id.btnDelete and the
      // thrown message names btnDelete.
      STextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.dividerDelete;
      View dividerDelete = ViewBindings.findChildViewById(rootView, id);
      if (dividerDelete == null) {
        break missingId;
      }

      // The casts of rootView to RelativeLayout and of each child to its declared type fail on a
      // layout whose views differ in class.
      return new DialogMenuBinding((RelativeLayout) rootView, btnBlock, btnDelete, dividerDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
