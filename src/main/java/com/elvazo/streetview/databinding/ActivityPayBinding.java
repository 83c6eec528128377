/*
 * Holds typed references to the views of the activity_pay layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the tree and hands it to bind. bind resolves
 * twenty-one child views by id, stops at the first one that is absent, and only then builds the
 * instance. A missing id ends in a NullPointerException that names that resource. The root must be
 * a RelativeLayout, because bind casts it after every lookup succeeds. Each field is final and set
 * once through the private constructor, so a binding always describes one fully resolved tree.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;
import com.elvazo.streetview.ui.layout.MyVideoView;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beiYong;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final RecyclerView dmList1;

  @NonNull
  public final RecyclerView dmList2;

  @NonNull
  public final TextView freeDay;

  @NonNull
  public final LinearLayout freeDayLayout;

  @NonNull
  public final TextView freeDayTitle;

  @NonNull
  public final TextView leftClick;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as plain View, so bind accepts any widget class under this id with no narrower cast.
   */
  @NonNull
  public final View mdView;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView rightClick;

  @NonNull
  public final ImageView singleDoubleImage;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final MyVideoView videoView;

  @NonNull
  public final ImageView wxPayCheckBox;

  @NonNull
  public final LinearLayout wxPayCheckLayout;

  @NonNull
  public final ImageView zfbPayCheckBox;

  @NonNull
  public final LinearLayout zfbPayCheckLayout;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null;
   * the constructor itself checks nothing.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView beiYong,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView dingyueshuoming,
      @NonNull RecyclerView dmList1, @NonNull RecyclerView dmList2, @NonNull TextView freeDay,
      @NonNull LinearLayout freeDayLayout, @NonNull TextView freeDayTitle,
      @NonNull TextView leftClick, @NonNull RecyclerView list, @NonNull View mdView,
      @NonNull Button payBtn, @NonNull ImageView returnBtn, @NonNull TextView rightClick,
      @NonNull ImageView singleDoubleImage, @NonNull LinearLayout tipsLayout,
      @NonNull MyVideoView videoView, @NonNull ImageView wxPayCheckBox,
      @NonNull LinearLayout wxPayCheckLayout, @NonNull ImageView zfbPayCheckBox,
      @NonNull LinearLayout zfbPayCheckLayout) {
    this.rootView = rootView;
    this.beiYong = beiYong;
    this.bottomLayout = bottomLayout;
    this.dingyueshuoming = dingyueshuoming;
    this.dmList1 = dmList1;
    this.dmList2 = dmList2;
    this.freeDay = freeDay;
    this.freeDayLayout = freeDayLayout;
    this.freeDayTitle = freeDayTitle;
    this.leftClick = leftClick;
    this.list = list;
    this.mdView = mdView;
    this.payBtn = payBtn;
    this.returnBtn = returnBtn;
    this.rightClick = rightClick;
    this.singleDoubleImage = singleDoubleImage;
    this.tipsLayout = tipsLayout;
    this.videoView = videoView;
    this.wxPayCheckBox = wxPayCheckBox;
    this.wxPayCheckLayout = wxPayCheckLayout;
    this.zfbPayCheckBox = zfbPayCheckBox;
    this.zfbPayCheckLayout = zfbPayCheckLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the inflated root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view; the add is done by hand below. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is added to parent before bind runs, so if bind
    // throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the same throw below. id always holds
    // the id of the lookup in progress, so after a break it names the first missing view.
    missingId: {
      id = R.id.beiYong;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for a root that is not a ViewGroup. The result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView beiYong = ViewBindings.findChildViewById(rootView, id);
      if (beiYong == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dingyueshuoming;
      TextView dingyueshuoming = ViewBindings.findChildViewById(rootView, id);
      if (dingyueshuoming == null) {
        break missingId;
      }

      id = R.id.dmList1;
      RecyclerView dmList1 = ViewBindings.findChildViewById(rootView, id);
      if (dmList1 == null) {
        break missingId;
      }

      id = R.id.dmList2;
      RecyclerView dmList2 = ViewBindings.findChildViewById(rootView, id);
      if (dmList2 == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = ViewBindings.findChildViewById(rootView, id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.freeDayLayout;
      LinearLayout freeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeDayLayout == null) {
        break missingId;
      }

      id = R.id.freeDayTitle;
      TextView freeDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeDayTitle == null) {
        break missingId;
      }

      id = R.id.left_click;
      TextView leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mdView;
      View mdView = ViewBindings.findChildViewById(rootView, id);
      if (mdView == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.right_click;
      TextView rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.singleDoubleImage;
      ImageView singleDoubleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleDoubleImage == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wxPayCheckBox;
      ImageView wxPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheckBox == null) {
        break missingId;
      }

      id = R.id.wxPayCheckLayout;
      LinearLayout wxPayCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheckLayout == null) {
        break missingId;
      }

      id = R.id.zfbPayCheckBox;
      ImageView zfbPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayCheckBox == null) {
        break missingId;
      }

      id = R.id.zfbPayCheckLayout;
      LinearLayout zfbPayCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayCheckLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all twenty-one lookups pass. A root of another
      // type throws ClassCastException here, not the missing-view error.
      return new ActivityPayBinding((RelativeLayout) rootView, beiYong, bottomLayout,
          dingyueshuoming, dmList1, dmList2, freeDay, freeDayLayout, freeDayTitle, leftClick, list,
          mdView, payBtn, returnBtn, rightClick, singleDoubleImage, tipsLayout, videoView,
          wxPayCheckBox, wxPayCheckLayout, zfbPayCheckBox, zfbPayCheckLayout);
    }
    // Example: if beiYong through leftClick are found but list is not, id still equals R.id.list.
    // The message then ends with the full name getResourceName returns for it, in the
    // package:id/list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
