/*
 * Wires LegalActivity's views and its submit click by finding each view by ID and storing it in
 * the activity's fields, then undoes this in unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root view it is given.
 * unbind clears the target first, then nulls every field and removes the click listener.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;

public class LegalActivity_ViewBinding implements Unbinder {
  private LegalActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view_submit;

  @UiThread
  public LegalActivity_ViewBinding(LegalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalActivity_ViewBinding(final LegalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing ID or a view of the wrong type throws at binding time,
    // and the quoted text names the field in the error.
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", SpinKitView.class);
    target.id_toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'id_toolbar'", Toolbar.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", AppCompatEditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", AppCompatEditText.class);
    target.ed_problem = Utils.findRequiredViewAsType(source, R.id.ed_problem, "field 'ed_problem'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tx_submit, "method 'submit'");
    view_submit = view;
    // A debouncing listener drops clicks that come in quick succession, so a fast double tap calls
    // submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running again
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.id_progress = null;
    target.id_toolbar = null;
    target.ed_name = null;
    target.ed_mobile = null;
    target.ed_email = null;
    target.ed_problem = null;

    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}
