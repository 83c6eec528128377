/*
 * Gives typed access to the three child views of the activity_un_user layout: a return button, a
 * title container and unUserBtn. bind looks them up in that order and builds the binding only when
 * all three are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent id.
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

import com.elvazo.streetview.R;

public final class ActivityUnUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  /**
   * In this layout the titleLayout id is bound as a RelativeLayout, not as a nested binding, so
   * its children are not exposed as fields here.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView unUserBtn;

  private ActivityUnUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnBtn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView unUserBtn) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
    this.unUserBtn = unUserBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_un_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unUserBtn;
      TextView unUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (unUserBtn == null) {
        break missingId;
      }

      // rootView is cast only here, after all three lookups; a root that is not a RelativeLayout
      // passes the lookups and then fails with ClassCastException.
      return new ActivityUnUserBinding((RelativeLayout) rootView, returnBtn, titleLayout,
          unUserBtn);
    }
    // Example: if returnBtn and titleLayout are found but unUserBtn is missing, id stays at
    // R.id.unUserBtn, and that is the name the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
