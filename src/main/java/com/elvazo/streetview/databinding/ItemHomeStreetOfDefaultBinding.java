/*
 * Binds the item_home_street_of_default layout, a RelativeLayout root, to eight descendants: three
 * RoundImageView images, a userIcon RoundImageView, location, nickname and peopleNumber text
 * views, and a photoListLayout LinearLayout. The inflate overloads create the tree and pass it to
 * bind, which can also be called on a root inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into a NullPointerException, so no
 * partly filled binding is returned.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

import ps.center.views.layout.RoundImageView;

public final class ItemHomeStreetOfDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final LinearLayout photoListLayout;

  @NonNull
  public final RoundImageView userIcon;

  private ItemHomeStreetOfDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView image1, @NonNull RoundImageView image2,
      @NonNull RoundImageView image3, @NonNull TextView location, @NonNull TextView nickname,
      @NonNull TextView peopleNumber, @NonNull LinearLayout photoListLayout,
      @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.location = location;
    this.nickname = nickname;
    this.peopleNumber = peopleNumber;
    this.photoListLayout = photoListLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_street_of_default, parent, false);
    // The inflater call above never attaches, so this is the only place the root joins parent;
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image1;
      // image1 to image3 are checked first, so a layout missing both image2 and nickname reports
      // image2.
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.peopleNumber;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.photoListLayout;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout would
      // surface here as a ClassCastException rather than as a null.
      LinearLayout photoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoListLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Same-typed arguments such as image1 to image3 and userIcon are told apart only by
      // position, so they must line up with the constructor's parameters.
      return new ItemHomeStreetOfDefaultBinding((RelativeLayout) rootView, image1, image2, image3,
          location, nickname, peopleNumber, photoListLayout, userIcon);
    }
    // getResourceName turns the stored int id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
