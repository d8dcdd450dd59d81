/*
 * Looks up LanguageActivity's views from its decor view or from a given root and throws at once if
 * any view is missing or has the wrong type. It keeps tx_tamil and tx_english so that unbind can
 * remove their click listeners before dropping every field reference.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;

/**
 * Binds LanguageActivity's views and routes taps on tx_tamil and tx_english to set_tamil and
 * set_english.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View view_tamil;

  private View view_english;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    View view;
    // Each language text is looked up once, then cast and stored, because it serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tx_tamil, "field 'tx_tamil' and method 'set_tamil'");
    target.tx_tamil = Utils.castView(view, R.id.tx_tamil, "field 'tx_tamil'", AppCompatTextView.class);
    view_tamil = view;
    // Debounced so that a quick double tap does not run set_tamil twice and start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set_tamil();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_english, "field 'tx_english' and method 'set_english'");
    target.tx_english = Utils.castView(view, R.id.tx_english, "field 'tx_english'", AppCompatTextView.class);
    view_english = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set_english();
      }
    });
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Releasing twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.tx_tamil = null;
    target.tx_english = null;
    target.id_progress = null;

    // Detaching the listeners stops the views from calling into an activity that has been
    // released.
    view_tamil.setOnClickListener(null);
    view_tamil = null;
    view_english.setOnClickListener(null);
    view_english = null;
  }
}
