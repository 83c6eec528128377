/*
 * Binds the fragment_street_country layout, which has the same four required views as the city
 * screen: a list RecyclerView plus a SmartRefreshLayout with its classic header and footer.
 * inflate always inflates detached, attaches by hand only on request, and then delegates to bind.
 * bind resolves the views in a fixed order and throws on the first one that is absent, naming it.
 * So a returned binding always holds all four views, and its root is the layout's RelativeLayout.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStreetCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind after every lookup succeeded, so none of the arguments is null.
   */
  private FragmentStreetCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityList, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated root instead of the parent. The
    // caller's attachToParent flag is applied by the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_street_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetCountryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any break out of this block jumps to the error path. Because id is reassigned before each
    // lookup, it always names the view whose lookup just returned null.
    missingId: {
      id = R.id.cityList;
      // The field is named cityList because the id is R.id.cityList, even though this is the
      // country layout.
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException, not with the missing-view error.
      return new FragmentStreetCountryBinding((RelativeLayout) rootView, cityList, refreshFooter,
          refreshHeader, refreshLayout);
    }
    // getResourceName turns the numeric id into a readable name. For instance, a missing
    // refreshLayout yields a message ending in the package-qualified id/refreshLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
