/*
 * Binds the item_home_street_of_hot layout to its image RoundImageView and streetName TextView
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks up image, then
 * streetName, and returns a binding only when both exist; otherwise it throws with the missing
 * id's name.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

import ps.center.views.layout.RoundImageView;

public final class ItemHomeStreetOfHotBinding implements ViewBinding {
  /**
   * Returned by getRoot. The caller has to add this view to a container when inflate was called
   * without attaching.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView streetName;

  private ItemHomeStreetOfHotBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView streetName) {
    this.rootView = rootView;
    this.image = image;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStreetOfHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStreetOfHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout attributes resolve against it, while the false flag
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.item_home_street_of_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStreetOfHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.streetName;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both children
      // were found.
      return new ItemHomeStreetOfHotBinding((RelativeLayout) rootView, image, streetName);
    }
    // If image is missing, streetName is never looked up and id still holds R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
