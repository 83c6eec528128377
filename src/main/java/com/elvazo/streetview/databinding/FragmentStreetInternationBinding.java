/*
 * Binds the fragment_street_internation layout: a country TabLayout, a ViewPager2 and an included
 * title bar without a back button. inflate always inflates detached, attaches by hand only on
 * request, and then calls bind. bind checks countryTabLayout, titleLayout and viewpager in that
 * order. The title bar is wrapped in its own IncludeTitleLayoutNoBackBinding, whose bind also
 * requires the bar's title TextView.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvazo.streetview.R;

public final class FragmentStreetInternationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout countryTabLayout;

  @NonNull
  public final IncludeTitleLayoutNoBackBinding titleLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: bind is the only caller and passes views it has already checked.
   */
  private FragmentStreetInternationBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout countryTabLayout, @NonNull IncludeTitleLayoutNoBackBinding titleLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.countryTabLayout = countryTabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetInternationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetInternationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns this layout's RelativeLayout root, which bind
    // expects. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_street_internation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetInternationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.countryTabLayout;
      TabLayout countryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryTabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Kept as a plain View because it is only handed to the nested binding below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Throws from inside the nested bind if the included bar lacks its title. In that case the
      // message names title, and viewpager is not looked up.
      IncludeTitleLayoutNoBackBinding binding_titleLayout = IncludeTitleLayoutNoBackBinding.bind(titleLayout);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentStreetInternationBinding((RelativeLayout) rootView, countryTabLayout,
          binding_titleLayout, viewpager);
    }
    // Example: a layout with the tab bar and title bar but no pager reports the id/viewpager
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
