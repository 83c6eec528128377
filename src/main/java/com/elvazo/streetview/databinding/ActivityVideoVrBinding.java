/*
 * Binds the activity_video_vr layout: a title bar made of returnBtn, title and titleLayout, plus a
 * VrVideoView from the Google VR SDK. bind finds each view by id in that order, and a missing one
 * ends in a NullPointerException that carries its resource name. On success it returns a binding
 * whose root and four view fields are all non-null.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.elvazo.streetview.R;

public final class ActivityVideoVrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The view under R.id.vrVideoView must be a VrVideoView. It is looked up last, so a missing
   * title-bar view is reported before any problem with it.
   */
  @NonNull
  public final VrVideoView vrVideoView;

  private ActivityVideoVrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnBtn,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull VrVideoView vrVideoView) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vrVideoView = vrVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from parent.
    // Attaching is done afterwards only if asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vrVideoView;
      VrVideoView vrVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vrVideoView == null) {
        break missingId;
      }

      return new ActivityVideoVrBinding((RelativeLayout) rootView, returnBtn, title, titleLayout,
          vrVideoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, the message ends in id/vrVideoView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
