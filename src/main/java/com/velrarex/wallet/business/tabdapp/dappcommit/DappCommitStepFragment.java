/*
 * Three tables indexed by step, LAYOUTS, BUTTONS and FIELDS, give each page its layout, its action
 * button and the inputs to check. newInstance stores the step in the arguments, onCreateView reads
 * it back and wires the button to next. next turns the trimmed values, in table order, into the
 * matching part of DappCommitBody and posts it as an event on the page's RxManager.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.config.Event;

/**
 * One page of the submission wizard, a form: its button checks that every field is filled (an
 * empty one shows an error and the page stays), posts the page's part of the body and moves the
 * wizard to the next page; the last page's part starts the upload.
 */
public class DappCommitStepFragment extends Fragment {
    /**
     * Must match the length of all three tables; the pager's item count also comes from it.
     */
    static final int STEPS = 3;
    private static final int[] LAYOUTS = {R.layout.fg_dapp_commit_user, R.layout.fg_dapp_commit_dapp,
            R.layout.fg_dapp_commit_group};
    private static final int[] BUTTONS = {R.id.bt_user_next, R.id.bt_dapp_next, R.id.bt_group_submit};
    /**
     * Field order is each body part's constructor argument order: user name then email; DApp name,
     * URL, description; group link.
     */
    private static final int[][] FIELDS = {{R.id.et_user_name, R.id.et_user_email},
            {R.id.et_dapp_name, R.id.et_dapp_url, R.id.et_dapp_description}, {R.id.et_group_link}};
    private final RxManager rxManager = new RxManager();

    static DappCommitStepFragment newInstance(int step) {
        Bundle args = new Bundle();
        // The step travels in the arguments so a page the pager recreates gets the same step back.
        args.putInt("step", step);
        DappCommitStepFragment fragment = new DappCommitStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = requireArguments().getInt("step");
        View page = inflater.inflate(LAYOUTS[step], container, false);
        page.findViewById(BUTTONS[step]).setOnClickListener(v -> next(page, step));
        return page;
    }

    private void next(View page, int step) {
        String[] values = new String[FIELDS[step].length];
        for (int i = 0; i < values.length; i++) {
            EditText field = page.findViewById(FIELDS[step][i]);
            values[i] = field.getText().toString().trim();
            // Checks stop at the first empty field: on step 0 with a name and a blank email only
            // the email gets the error and focus, and nothing is posted. Spaces alone count as
            // empty because of trim.
            if (values[i].isEmpty()) {
                field.setError(getString(R.string.dapp_commit_required));
                field.requestFocus();
                return;
            }
        }
        if (step == 0) {
            rxManager.post(Event.DAPP_COMMIT_USER, new DappCommitBody.UserBean(values[0], values[1]));
        } else if (step == 1) {
            rxManager.post(Event.DAPP_COMMIT_DAPP, new DappCommitBody.DappBean(values[0], values[1], values[2]));
        } else {
            // The last page posts no next step, since there is no page after it.
            rxManager.post(Event.DAPP_COMMIT_GROUP, new DappCommitBody.GroupBean(values[0]));
            return;
        }
        // The next page's index: step 0 leads to 1, step 1 to 2.
        rxManager.post(Event.DAPP_COMMIT_NEXT, step + 1);
    }
}
