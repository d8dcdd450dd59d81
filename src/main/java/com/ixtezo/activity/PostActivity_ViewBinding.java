/*
 * Connects PostActivity's four view fields and its submit handler to views in the inflated layout,
 * and releases them in unbind. The single-argument constructor searches the window's decor view,
 * so it belongs after setContentView; a missing id or a view of the wrong type makes the lookup
 * throw at bind time rather than later in use.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  private View view_submit;

  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.id_toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'id_toolbar'", Toolbar.class);
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", SpinKitView.class);
    target.ed_post = Utils.findRequiredViewAsType(source, R.id.ed_post, "field 'ed_post'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tx_submit, "method 'submit'");
    view_submit = view;
    // Debouncing drops a repeat tap that arrives before the first click has been handled, so one
    // press triggers submit once and writes one document.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.id_toolbar = null;
    target.id_progress = null;
    target.ed_post = null;

    // Clearing the listener drops the handler's hold on the activity, so the submit view no longer
    // keeps it alive.
    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}
