/*
 * Fills MainActivity's four view fields by ID, from the activity's decor view or a given root, and
 * nulls them again in unbind. No click handlers are bound here. The target is cleared on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtezo.R;
import com.synnapps.carouselview.CarouselView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, so if the layout uses a different widget for one of
    // these IDs, binding fails here.
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.id_toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'id_toolbar'", Toolbar.class);
    target.carousel_view = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carousel_view'", CarouselView.class);
    target.id_rv = Utils.findRequiredViewAsType(source, R.id.id_rv, "field 'id_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.id_toolbar = null;
    target.carousel_view = null;
    target.id_rv = null;
  }
}
