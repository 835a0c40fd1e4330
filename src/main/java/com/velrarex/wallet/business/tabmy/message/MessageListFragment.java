/*
 * Shows one message list by rebuilding every row in the ll_messages container each time a result
 * arrives or the view is created. The presenter passes the loaded list to setMessages, which may
 * run before or after the view exists. Both processData and setMessages call show, and show draws
 * only once there is a view and also an outcome, either a list or a failure. A null list marks a
 * failure, so the empty line then shows the network-error text instead of the no-message text.
 */
package com.velrarex.wallet.business.tabmy.message;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.MessageListOutput;

import java.util.List;

/**
 * A message tab's page: its messages, newest first (unread ones in bold), or a line saying there
 * are none, or that they did not load.
 */
public class MessageListFragment extends BaseFragment<EmptyPresenter, EmptyModel> {
    /**
     * Null both before any result arrives and after a failed load; failed tells these two cases
     * apart.
     */
    private List<MessageListOutput.Message> messages;
    private boolean failed;

    @Override
    protected int setLayout() {
        return R.layout.fg_message_list;
    }

    @Override
    protected void processData() {
        show();
    }

    /** The page's messages; null when they did not load. */
    void setMessages(List<MessageListOutput.Message> messages) {
        this.messages = messages;
        failed = messages == null;
        show();
    }

    private void show() {
        View root = getView();
        // Without a view there is nothing to fill, and with no list and no failure no result has
        // come yet; in both cases this waits for the other caller of show.
        if (root == null || (messages == null && !failed)) {
            return;
        }
        LinearLayout list = root.findViewById(R.id.ll_messages);
        // Removes the rows from an earlier call so that a second result does not add duplicates.
        list.removeAllViews();
        TextView empty = root.findViewById(R.id.tv_empty);
        empty.setText(failed ? R.string.net_error : R.string.no_message);
        empty.setVisibility(failed || messages.isEmpty() ? View.VISIBLE : View.GONE);
        // The !failed test guards messages.size(), because messages is null whenever failed is
        // true.
        for (int i = 0; !failed && i < messages.size(); i++) {
            MessageListOutput.Message message = messages.get(i);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_message, list, false);
            TextView title = row.findViewById(R.id.tv_title);
            title.setText(message.title);
            // Unread titles are drawn with fake bold on the text paint, not with a bold typeface.
            title.getPaint().setFakeBoldText(!message.read);
            ((TextView) row.findViewById(R.id.tv_content)).setText(message.content);
            ((TextView) row.findViewById(R.id.tv_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", message.time));
            list.addView(row);
        }
    }
}
