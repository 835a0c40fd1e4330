/*
 * Builds the four message pages and switches between them. addSome must run first: it stores the
 * FragmentManager, adds one hidden page for each type 0–3 in a single transaction, and starts one
 * request per type. Each request's result or error goes straight to its page. onTabClick then uses
 * the same manager and pages array to show one page and hide the rest. Pending requests are held
 * in loads and cleared in onDestroy.
 */
package com.velrarex.wallet.business.tabmy.message;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrarex.wallet.R;

import io.reactivex.disposables.CompositeDisposable;

import org.tron.net.WalletUtils;

/**
 * The message tabs: a page for each kind, filled with the selected wallet's messages of that kind.
 */
public class MessagePresenter extends MessageContract.Presenter {
    /**
     * Indexed by message type, so tab index i shows the page for type i.
     */
    private final MessageListFragment[] pages = new MessageListFragment[4];
    private final CompositeDisposable loads = new CompositeDisposable();
    private FragmentManager fragmentManager;

    @Override
    protected void onStart() {
    }

    @Override
    void addSome(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // With no wallet selected, the requests are still sent, with an empty address.
        String address = WalletUtils.getSelectedWallet() == null ? "" : WalletUtils.getSelectedWallet().getAddress();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int type = 0; type < pages.length; type++) {
            MessageListFragment page = new MessageListFragment();
            pages[type] = page;
            transaction.add(R.id.content, page).hide(page);
            // Each lambda captures its own page, so every reply reaches the right page whatever
            // order the replies come back in. An error passes null, which the page shows as a
            // failure.
            loads.add(mModel.getMessages(address, type).subscribe(list -> page.setMessages(list.data),
                    error -> page.setMessages(null)));
        }
        // commitNow runs the transaction synchronously instead of queueing it.
        transaction.commitNow();
    }

    @Override
    void onTabClick(int index) {
        // Relies on addSome having set fragmentManager and filled pages. An index outside 0–3
        // hides every page.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commitNow();
    }

    @Override
    public void onDestroy() {
        // Disposing the pending requests keeps late replies from reaching the pages after the
        // presenter is destroyed.
        loads.clear();
        super.onDestroy();
    }
}
