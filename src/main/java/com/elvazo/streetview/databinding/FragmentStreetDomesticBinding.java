/*
 * Binds the fragment_street_domestic layout: a TabLayout, a ViewPager2 and an included title bar.
 * The title bar is found as a plain View and wrapped in an IncludeTitleLayoutNoBackBinding, so its
 * inner title TextView is checked during the same bind call. inflate inflates detached, attaches
 * only on request and delegates to bind. Lookups run in order tabLayout, titleLayout, viewpager,
 * and the first one missing aborts with an exception that names it.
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

public final class FragmentStreetDomesticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a view, so callers reach the bar's TextView through
   * titleLayout.title.
   */
  @NonNull
  public final IncludeTitleLayoutNoBackBinding titleLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentStreetDomesticBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull IncludeTitleLayoutNoBackBinding titleLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_street_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetDomesticBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View because it is not stored directly; the nested binding casts and
      // checks it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind can throw on its own. If the included layout has no title TextView, the
      // error names title rather than titleLayout, and the viewpager lookup below never runs.
      IncludeTitleLayoutNoBackBinding binding_titleLayout = IncludeTitleLayoutNoBackBinding.bind(titleLayout);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new FragmentStreetDomesticBinding((RelativeLayout) rootView, tabLayout,
          binding_titleLayout, viewpager);
    }
    // Example: if only viewpager is absent, id is R.id.viewpager and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
