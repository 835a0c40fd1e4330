/*
 * Butter Knife binding for the note list header holder. The constructor finds the count TextView
 * in the inflated row and stores it in the holder, and unbind clears that field so the holder
 * stops referencing the view.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NoteDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private NoteDetailAdapter.HeadViewHolder target;

  public NoteDetailAdapter$HeadViewHolder_ViewBinding(NoteDetailAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteDetailAdapter.HeadViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call throws at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
  }
}
