/*
 * Binds item_main_search_list, a RelativeLayout row holding an image RoundImageView and a
 * streetName TextView. It uses the same ids as the hot-street item, but looks them up in this
 * layout. inflate produces the tree, and bind resolves both ids in order, throwing for the first
 * that is absent.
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

public final class ItemMainSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView streetName;

  private ItemMainSearchListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMainSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSearchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches only below rootView, so the root's own id is never matched.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.streetName;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      return new ItemMainSearchListBinding((RelativeLayout) rootView, image, streetName);
    }
    // For example, a layout lacking streetName yields R.id.streetName here, which getResourceName
    // formats as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
