/*
 * Binds item_street_city, a RelativeLayout root, to two text views named cityName and cityNames
 * and to an image RoundImageView. The inflate overloads create the tree and call bind. bind
 * resolves the three ids in that order and either builds the binding or throws for the first one
 * missing.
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

public final class ItemStreetCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Distinct from cityName: it is looked up by its own id, R.id.cityNames, so the two fields hold
   * different views.
   */
  @NonNull
  public final TextView cityNames;

  @NonNull
  public final RoundImageView image;

  private ItemStreetCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull TextView cityNames, @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.cityNames = cityNames;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // expects; attaching happens next if asked.
    View root = inflater.inflate(R.layout.item_street_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cityNames;
      TextView cityNames = ViewBindings.findChildViewById(rootView, id);
      if (cityNames == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // cityName and cityNames share a type, so only their position keeps them in the right
      // constructor parameters.
      return new ItemStreetCityBinding((RelativeLayout) rootView, cityName, cityNames, image);
    }
    // For example, a layout with both city text views but no image leaves id as R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
