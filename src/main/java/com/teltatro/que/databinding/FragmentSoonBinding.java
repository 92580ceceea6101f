/*
 * Inflates the fragment_soon layout, or wraps an already inflated one, and keeps typed references
 * to its scroll-view root and the noDataLY panel inside it. The inflate overloads hand the view to
 * bind, which does one child lookup and throws if it fails. The constructor is private, so every
 * instance comes through bind.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;

public final class FragmentSoonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout noDataLY;

  @NonNull
  public final NestedScrollView parent;

  private FragmentSoonBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout noDataLY,
      @NonNull NestedScrollView parent) {
    this.rootView = rootView;
    this.noDataLY = noDataLY;
    this.parent = parent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the single throw
    // below. The throw reports whatever id was assigned last.
    missingId: {
      id = R.id.noDataLY;
      LinearLayout noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }

      // parent is the root itself. The cast runs only after noDataLY was found, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      NestedScrollView parent = (NestedScrollView) rootView;

      return new FragmentSoonBinding((NestedScrollView) rootView, noDataLY, parent);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
