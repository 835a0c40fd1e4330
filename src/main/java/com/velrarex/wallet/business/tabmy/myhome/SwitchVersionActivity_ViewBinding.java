/*
 * Connects the version-switching screen's views to a SwitchVersionActivity. Five clickable rows,
 * most paired with a select indicator image, are looked up in a source view and stored on the
 * activity. Each row gets a debouncing listener that forwards to the activity's onViewClicked. The
 * five View fields keep the clickable rows so unbind can remove their listeners; unbind then
 * clears the activity's fields and may run only once.
 */
package com.velrarex.wallet.business.tabmy.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SwitchVersionActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is what makes a repeated unbind throw.
	 */
	private SwitchVersionActivity target;

	private View view7f0a06b0;

	private View view7f0a06bb;

	private View view7f0a06e4;

	private View view7f0a06a3;

	private View view7f0a06da;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set.
	 */
	public SwitchVersionActivity_ViewBinding(SwitchVersionActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SwitchVersionActivity_ViewBinding(final SwitchVersionActivity target, View source) {
		this.target = target;

		// The select images are plain fields with no listener; only the rl rows react to clicks.
		target.selectOnline = Utils.findRequiredViewAsType(source, R.id.select_online, "field 'selectOnline'", ImageView.class);
		View view = Utils.findRequiredView(source, R.id.rl_online, "field 'rlOnline' and method 'onViewClicked'");
		target.rlOnline = Utils.castView(view, R.id.rl_online, "field 'rlOnline'", RelativeLayout.class);
		view7f0a06b0 = view;
		// All five listeners pass the clicked view to the same onViewClicked, which therefore has
		// to tell the rows apart by that view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.selectPre = Utils.findRequiredViewAsType(source, R.id.select_pre, "field 'selectPre'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_pre, "field 'rlPre' and method 'onViewClicked'");
		target.rlPre = Utils.castView(view, R.id.rl_pre, "field 'rlPre'", RelativeLayout.class);
		view7f0a06bb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.selectTest = Utils.findRequiredViewAsType(source, R.id.select_test, "field 'selectTest'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'onViewClicked'");
		target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
		view7f0a06e4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_nile, "field 'rlNile' and method 'onViewClicked'");
		target.rlNile = Utils.castView(view, R.id.rl_nile, "field 'rlNile'", RelativeLayout.class);
		view7f0a06a3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_shasta, "field 'rlShasta' and method 'onViewClicked'");
		target.rlShasta = Utils.castView(view, R.id.rl_shasta, "field 'rlShasta'", RelativeLayout.class);
		view7f0a06da = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// These two indicators are bound after the rows. The order has no effect because each
		// lookup is independent of the others.
		target.selectNile = Utils.findRequiredViewAsType(source, R.id.select_nile, "field 'selectNile'", ImageView.class);
		target.selectShasta = Utils.findRequiredViewAsType(source, R.id.select_shasta, "field 'selectShasta'", ImageView.class);
	}

	@Override
	public void unbind() {
		SwitchVersionActivity target = this.target;
		// The guard comes before any clearing, so a second call throws without touching the fields
		// that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.selectOnline = null;
		target.rlOnline = null;
		target.selectPre = null;
		target.rlPre = null;
		target.selectTest = null;
		target.rlTest = null;
		target.rlNile = null;
		target.rlShasta = null;
		target.selectNile = null;
		target.selectShasta = null;

		// Detaching each listener drops its captured reference to the activity, so the rows no
		// longer keep it reachable.
		view7f0a06b0.setOnClickListener(null);
		view7f0a06b0 = null;
		view7f0a06bb.setOnClickListener(null);
		view7f0a06bb = null;
		view7f0a06e4.setOnClickListener(null);
		view7f0a06e4 = null;
		view7f0a06a3.setOnClickListener(null);
		view7f0a06a3 = null;
		view7f0a06da.setOnClickListener(null);
		view7f0a06da = null;
	}
}
