/*
 * Opens a page that shows a title and up to six paragraphs passed as extras. The static starters
 * pack the texts into one array, and processData adds one TextView per non-empty entry under
 * ll_texts, numbering them when asked.
 */
package com.velrarex.wallet.business.tabassets.instructions;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;

/**
 * A page of instructions: a title and its texts, one paragraph each.
 */
public class TrxInstructionsActivity extends BaseActivity<EmptyPresenter, EmptyModel> {

    /** Shows the texts that aren't empty, numbered when numbered is true. */
    public static void start(Context context, String title, String text1, String text2, String text3, String text4,
                             String text5, String text6, boolean numbered) {
        // Packs all six texts into the "texts" array whatever their content; empty or null entries
        // are only dropped when the page draws them, so callers pass "" for unused slots.
        context.startActivity(new Intent(context, TrxInstructionsActivity.class).putExtra("title", title)
                .putExtra("texts", new String[]{text1, text2, text3, text4, text5, text6}).putExtra("numbered", numbered));
    }

    public static void startVotingRules(Context context) {
        start(context, context.getString(R.string.voting_rules1), context.getString(R.string.voting_rule_1),
                context.getString(R.string.voting_rule_2), context.getString(R.string.voting_rule_3),
                context.getString(R.string.voting_rule_5), context.getString(R.string.voting_rule_4), "", true);
    }

    public static void startGetVotes(Context context) {
        // A single paragraph with numbering off, so it shows without a "1. " prefix.
        start(context, context.getString(R.string.get_votes), context.getString(R.string.get_votes_info), "", "", "", "", "", false);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_trx_instructions, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getIntent().getStringExtra("title"));
        LinearLayout texts = findViewById(R.id.ll_texts);
        boolean numbered = getIntent().getBooleanExtra("numbered", false);
        for (String text : getIntent().getStringArrayExtra("texts")) {
            if (text != null && !text.isEmpty()) {
                TextView paragraph = new TextView(this);
                paragraph.setPadding(0, 0, 0, 24);
                // The number comes from the paragraphs already in the container, not the array
                // index, so a skipped empty text leaves no gap in the numbering.
                paragraph.setText(numbered ? (texts.getChildCount() + 1) + ". " + text : text);
                texts.addView(paragraph);
            }
        }
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
