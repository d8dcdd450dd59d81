/*
 * Sets HomeActivity's toolbar and RecyclerView fields from the layout and throws if either id is
 * missing or has a different type. unbind sets both fields back to null, and a second call to
 * unbind throws.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtezo.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.id_toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'id_toolbar'", Toolbar.class);
    target.id_rv = Utils.findRequiredViewAsType(source, R.id.id_rv, "field 'id_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A null target serves as the released flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_toolbar = null;
    target.id_rv = null;
  }
}
