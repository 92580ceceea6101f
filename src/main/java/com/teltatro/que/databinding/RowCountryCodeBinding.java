/*
 * Gives typed access to the row_country_code layout's RelativeLayout root and its four named
 * children: two text views, an image and an icon-style text view. The inflate overloads read the
 * layout and pass the root to bind, which finds each child by ID and builds an immutable binding.
 * bind can also wrap an already inflated root. If any child is absent, bind throws and returns no
 * binding.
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
import com.teltatro.que.specialViews.STextViewIcon2;

/**
 *  This viewBinding is to assign each xml view to its own View object.
 *  This viewBinding is for the xml file: row_country_code.xml file.
 */
public final class RowCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView codeTxt;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final STextView nameTxt;

  @NonNull
  public final STextViewIcon2 selectTxt;

  private RowCountryCodeBinding(@NonNull RelativeLayout rootView, @NonNull STextView codeTxt,
      @NonNull ImageView flagImg, @NonNull STextView nameTxt, @NonNull STextViewIcon2 selectTxt) {
    this.rootView = rootView;
    this.codeTxt = codeTxt;
    this.flagImg = flagImg;
    this.nameTxt = nameTxt;
    this.selectTxt = selectTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attach forced off; addView below does any
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and a break leaves id on the first missing view. A
    // missing nameTxt, for example, ends the search before selectTxt, and the message names
    // nameTxt.
    missingId: {
      id = R.id.codeTxt;
      STextView codeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.selectTxt;
      STextViewIcon2 selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      return new RowCountryCodeBinding((RelativeLayout) rootView, codeTxt, flagImg, nameTxt,
          selectTxt);
    }
    // getResourceName gives the readable name of that ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
