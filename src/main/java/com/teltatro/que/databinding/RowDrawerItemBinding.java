/*
 * Gives typed access to the row_drawer_item layout's RelativeLayout root and its four named
 * children: a bold counter text, an icon text, a title text and a linear layout. Inflating reads
 * the layout and passes the root to bind. bind resolves the children by ID and returns an
 * immutable binding, or throws if one is missing.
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
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_drawer_item.xml file.
 */
public final class RowDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold counterTxt;

  /**
   * Bound from the item_icon ID; the field name is the camel-case form of that underscored ID.
   */
  @NonNull
  public final STextViewIcon itemIcon;

  @NonNull
  public final STextView itemTitle;

  @NonNull
  public final LinearLayout rowLY;

  private RowDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold counterTxt, @NonNull STextViewIcon itemIcon,
      @NonNull STextView itemTitle, @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.counterTxt = counterTxt;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrawerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run counterTxt, item_icon, item_title, rowLY, and id keeps the one that failed. If
    // item_title is absent, rowLY is skipped and the error names item_title.
    missingId: {
      id = R.id.counterTxt;
      STextViewBold counterTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterTxt == null) {
        break missingId;
      }

      id = R.id.item_icon;
      STextViewIcon itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      STextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new RowDrawerItemBinding((RelativeLayout) rootView, counterTxt, itemIcon, itemTitle,
          rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
