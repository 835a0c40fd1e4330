/*
 * Butter Knife binding for an item holder of the note list. The constructor looks up two value
 * TextViews and the copy icon by id, and a missing view or a wrong type throws with the field
 * name. unbind drops all three references.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NoteDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoteDetailAdapter.ItemViewHolder target;

  public NoteDetailAdapter$ItemViewHolder_ViewBinding(NoteDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.denominationValue = Utils.findRequiredViewAsType(source, R.id.denomination_value, "field 'denominationValue'", TextView.class);
    target.commitmentValue = Utils.findRequiredViewAsType(source, R.id.commitment_value, "field 'commitmentValue'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoteDetailAdapter.ItemViewHolder target = this.target;
    // target is set to null before the fields are cleared, so calling unbind twice throws here
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.denominationValue = null;
    target.commitmentValue = null;
    target.ivCopy = null;
  }
}
