/*
 * Wraps the item_video_street layout, a RelativeLayout holding a rounded image and a street-name
 * label. bind resolves both children once and keeps them in final fields. Both inflate variants
 * create the views and then delegate to bind.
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

public final class ItemVideoStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView streetName;

  private ItemVideoStreetBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView streetName) {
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
  public static ItemVideoStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // manual addView below then attaches it, and dereferences parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_video_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStreetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported if several views are missing: image is
      // checked before streetName.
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

      // Both children were found, so the root is cast and wrapped; a root that is not a
      // RelativeLayout fails here instead.
      return new ItemVideoStreetBinding((RelativeLayout) rootView, image, streetName);
    }
    // Resolves the numeric ID of the first missing child to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
