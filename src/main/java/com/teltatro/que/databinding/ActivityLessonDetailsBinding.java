/*
 * Gives typed access to the views of the activity_lesson_details layout, so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up twenty views by id in a fixed order and wraps the three included sub-layouts in their own
 * binding classes. It then passes everything to the private constructor. All references are final,
 * so an instance always describes the tree it was bound to.
 */
package com.teltatro.que.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.que.R;
import com.teltatro.que.specialViews.STextView;
import com.teltatro.que.specialViews.STextViewBold;
import com.teltatro.que.specialViews.STextViewIcon;
import com.duolingo.open.rtlviewpager.RtlViewPager;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * therefore non-null once an instance exists.
 */
public final class ActivityLessonDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataLY;

  @NonNull
  public final TextView dividerLY;

  /**
   * A nested binding rather than a view: the children of the included layout are reached through
   * its own fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutFailGetDataBinding failGetDataParent;

  @NonNull
  public final LayoutPreLoadingBinding loadingProgressParent;

  @NonNull
  public final STextViewIcon nextBtn;

  @NonNull
  public final LinearLayout nextPrevLY;

  @NonNull
  public final RelativeLayout noDataLY;

  @NonNull
  public final STextView noDateDescTxt;

  @NonNull
  public final STextViewBold noDateTitleTxt;

  @NonNull
  public final STextView noQuestionLabel;

  @NonNull
  public final STextViewBold pageTxt;

  @NonNull
  public final LinearLayout pageUnitLY;

  @NonNull
  public final STextViewIcon prevBtn;

  @NonNull
  public final STextViewBold sectionNumTxt;

  @NonNull
  public final STextViewBold sendQuestionBtn;

  @NonNull
  public final STextView suggestQestionLabel;

  @NonNull
  public final STextViewBold suggestQuesBtn;

  /**
   * Bound from the view with id tool_bar; the field name and the id differ only in spelling.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final STextViewBold unitNumTxt;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Stores the references without checking them; bind has already rejected any null before calling
   * this.
   */
  private ActivityLessonDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dataLY,
      @NonNull TextView dividerLY, @NonNull LayoutFailGetDataBinding failGetDataParent,
      @NonNull LayoutPreLoadingBinding loadingProgressParent, @NonNull STextViewIcon nextBtn,
      @NonNull LinearLayout nextPrevLY, @NonNull RelativeLayout noDataLY,
      @NonNull STextView noDateDescTxt, @NonNull STextViewBold noDateTitleTxt,
      @NonNull STextView noQuestionLabel, @NonNull STextViewBold pageTxt,
      @NonNull LinearLayout pageUnitLY, @NonNull STextViewIcon prevBtn,
      @NonNull STextViewBold sectionNumTxt, @NonNull STextViewBold sendQuestionBtn,
      @NonNull STextView suggestQestionLabel, @NonNull STextViewBold suggestQuesBtn,
      @NonNull ToolBarBinding toolBar, @NonNull STextViewBold unitNumTxt,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.dataLY = dataLY;
    this.dividerLY = dividerLY;
    this.failGetDataParent = failGetDataParent;
    this.loadingProgressParent = loadingProgressParent;
    this.nextBtn = nextBtn;
    this.nextPrevLY = nextPrevLY;
    this.noDataLY = noDataLY;
    this.noDateDescTxt = noDateDescTxt;
    this.noDateTitleTxt = noDateTitleTxt;
    this.noQuestionLabel = noQuestionLabel;
    this.pageTxt = pageTxt;
    this.pageUnitLY = pageUnitLY;
    this.prevBtn = prevBtn;
    this.sectionNumTxt = sectionNumTxt;
    this.sendQuestionBtn = sendQuestionBtn;
    this.suggestQestionLabel = suggestQestionLabel;
    this.suggestQuesBtn = suggestQuesBtn;
    this.toolBar = toolBar;
    this.unitNumTxt = unitNumTxt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the parent only supplies layout
    // params here. Attaching is done explicitly below, which means attachToParent=true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lesson_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw. For
    // example, if both pageTxt and prevBtn were absent, pageTxt is looked up first, so id is
    // R.id.pageTxt at the break and the message names pageTxt.
    missingId: {
      id = R.id.dataLY;
      FrameLayout dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.dividerLY;
      TextView dividerLY = ViewBindings.findChildViewById(rootView, id);
      if (dividerLY == null) {
        break missingId;
      }

      id = R.id.failGetDataParent;
      View failGetDataParent = ViewBindings.findChildViewById(rootView, id);
      if (failGetDataParent == null) {
        break missingId;
      }
      // The included layout is bound only after its root is known to exist; that bind can throw
      // its own missing-view exception for children inside the include.
      LayoutFailGetDataBinding binding_failGetDataParent = LayoutFailGetDataBinding.bind(failGetDataParent);

      id = R.id.loadingProgressParent;
      View loadingProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressParent == null) {
        break missingId;
      }
      LayoutPreLoadingBinding binding_loadingProgressParent = LayoutPreLoadingBinding.bind(loadingProgressParent);

      id = R.id.nextBtn;
      STextViewIcon nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextPrevLY;
      LinearLayout nextPrevLY = ViewBindings.findChildViewById(rootView, id);
      if (nextPrevLY == null) {
        break missingId;
      }

      id = R.id.noDataLY;
      RelativeLayout noDataLY = ViewBindings.findChildViewById(rootView, id);
      if (noDataLY == null) {
        break missingId;
      }

      id = R.id.noDateDescTxt;
      STextView noDateDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDateDescTxt == null) {
        break missingId;
      }

      id = R.id.noDateTitleTxt;
      STextViewBold noDateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDateTitleTxt == null) {
        break missingId;
      }

      id = R.id.noQuestionLabel;
      STextView noQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionLabel == null) {
        break missingId;
      }

      id = R.id.pageTxt;
      STextViewBold pageTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageTxt == null) {
        break missingId;
      }

      id = R.id.pageUnitLY;
      LinearLayout pageUnitLY = ViewBindings.findChildViewById(rootView, id);
      if (pageUnitLY == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      STextViewIcon prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.sectionNumTxt;
      STextViewBold sectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumTxt == null) {
        break missingId;
      }

      id = R.id.sendQuestionBtn;
      STextViewBold sendQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionBtn == null) {
        break missingId;
      }

      id = R.id.suggestQestionLabel;
      STextView suggestQestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestQestionLabel == null) {
        break missingId;
      }

      id = R.id.suggestQuesBtn;
      STextViewBold suggestQuesBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestQuesBtn == null) {
        break missingId;
      }

      // The id is tool_bar while the field is toolBar, so searching the layout for toolBar finds
      // nothing.
      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.unitNumTxt;
      STextViewBold unitNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitNumTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLessonDetailsBinding((LinearLayout) rootView, dataLY, dividerLY,
          binding_failGetDataParent, binding_loadingProgressParent, nextBtn, nextPrevLY, noDataLY,
          noDateDescTxt, noDateTitleTxt, noQuestionLabel, pageTxt, pageUnitLY, prevBtn,
          sectionNumTxt, sendQuestionBtn, suggestQestionLabel, suggestQuesBtn, binding_toolBar,
          unitNumTxt, viewpager);
    }
    // Converts the numeric id into its resource name so the exception message is readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
