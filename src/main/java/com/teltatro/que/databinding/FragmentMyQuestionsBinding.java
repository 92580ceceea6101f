/*
 * Exposes the views of the fragment_my_questions layout as one object: a LinearLayout root, the
 * same root again as parent, and five children found by id. Inflation comes first, then binding:
 * inflate hands its new root to bind, which throws an exception on the first absent child.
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
import com.teltatro.que.specialViews.STabLayout;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class FragmentMyQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout archiveToolBar;

  @NonNull
  public final STextViewIcon navBtn;

  /**
   * Points to the root LinearLayout itself, set in bind by a cast instead of being found among the
   * descendants.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STabLayout tabs;

  @NonNull
  public final STextViewBold titleTxt;

  @NonNull
  public final RtlViewPager viewpager;

  private FragmentMyQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout archiveToolBar, @NonNull STextViewIcon navBtn,
      @NonNull LinearLayout parent, @NonNull STabLayout tabs, @NonNull STextViewBold titleTxt,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.archiveToolBar = archiveToolBar;
    this.navBtn = navBtn;
    this.parent = parent;
    this.tabs = tabs;
    this.titleTxt = titleTxt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. The branch below does it and requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_my_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the value of the step that ran last, which lets the code after the block
    // name the missing view.
    missingId: {
      id = R.id.archiveToolBar;
      RelativeLayout archiveToolBar = ViewBindings.findChildViewById(rootView, id);
      if (archiveToolBar == null) {
        break missingId;
      }

      id = R.id.navBtn;
      STextViewIcon navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      // Runs after archiveToolBar and navBtn are found and before tabs is searched, so a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tabs;
      STabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      STextViewBold titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view of another type at this id throws ClassCastException on assignment instead of
      // returning null.
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMyQuestionsBinding((LinearLayout) rootView, archiveToolBar, navBtn, parent,
          tabs, titleTxt, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
