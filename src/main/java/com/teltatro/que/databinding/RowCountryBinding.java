/*
 * Gives typed access to the row_country layout's RelativeLayout root and its three named children:
 * a bold text view, an image and a linear layout. The inflate overloads read the layout and hand
 * its root to bind. bind resolves the children by ID and returns an immutable binding, or throws
 * if any child is absent.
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
import com.teltatro.que.specialViews.STextViewBold;

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_country.xml file.
 */
public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextViewBold countryNameTxt;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final LinearLayout rowLY;

  private RowCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull STextViewBold countryNameTxt, @NonNull ImageView flagImg,
      @NonNull LinearLayout rowLY) {
    this.rootView = rootView;
    this.countryNameTxt = countryNameTxt;
    this.flagImg = flagImg;
    this.rowLY = rowLY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so parent only informs
    // layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go countryNameTxt, flagImg, rowLY, and the first null breaks out with id naming that
    // view. A missing flagImg stops the search before rowLY, and the error cites flagImg.
    missingId: {
      id = R.id.countryNameTxt;
      STextViewBold countryNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTxt == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new RowCountryBinding((RelativeLayout) rootView, countryNameTxt, flagImg, rowLY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
