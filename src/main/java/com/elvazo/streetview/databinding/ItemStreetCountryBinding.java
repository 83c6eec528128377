/*
 * Binds the item_street_country layout. inflate builds the view tree, and bind looks up the city
 * label and the rounded image by ID. The result wraps both with the RelativeLayout root, so
 * callers use public fields instead of repeated lookups. Both inflate overloads finish in bind,
 * which can also wrap a view inflated elsewhere.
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

public final class ItemStreetCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RoundImageView image;

  private ItemStreetCountryBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater still reads layout params from parent but does not
    // add the view. Attaching is done by hand afterwards, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_street_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemStreetCountryBinding((RelativeLayout) rootView, cityName, image);
    }
    // id still holds the ID of the lookup that just failed, so the message names that view's
    // resource, for example the image entry if only cityName was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
