/*
 * Drives the NFT transfer screen. onStart captures the selected wallet, starts a background
 * account query, subscribes to broadcast events and fills the recent-address list. send records
 * the recipient, then builds a transferFrom(address,address,uint256) contract call on a worker
 * thread, estimates its energy, checks owner permissions and opens the confirm screen from the UI
 * thread. currentAccount is shared between the onStart query and send's worker.
 * recentsTransferAddresses is shared by the list adapter, the background name refresh,
 * addToRecentAddress and the stored preferences in SpAPI. addToAddressBook shows a dialog that
 * checks a name and address before inserting them into the address database.
 */
package com.velrarex.wallet.business.tabassets.nft.transfer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrarex.tron_base.frame.interfaces.OnBackground;
import com.velrarex.tron_base.frame.interfaces.OnMainThread;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.RecyclerItemClickListener;
import com.velrarex.wallet.bean.NameAddressBean;
import com.velrarex.wallet.bean.RecentTransferAddressBean;
import com.velrarex.wallet.bean.asset.MetaData721;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabassets.transfer.recentaddress.RecentAddressAdapter;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.dialog.AddAddressBookDialog;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.utils.SamsungMultisignUtils;

import io.sentry.Sentry;

import org.tron.api.GrpcAPI;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.SpAPI;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.PermissionException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

public class NftTransferPresenter extends NftTransferContract.Presenter {

    /**
     * Written by the query thread started in onStart and read by send's worker. volatile makes a
     * finished query visible there. The field stays null if that query threw.
     */
    private volatile Protocol.Account currentAccount;
    private Wallet currentWallet;
    private AddAddressBookDialog addAddressBookDialog;
    private RecentAddressAdapter recentAddressAdapter;
    /**
     * Stored newest first. Each change made through addToRecentAddress or a name refresh is
     * written back to SpAPI.
     */
    private RecentTransferAddressBean recentsTransferAddresses;


    @Override
    protected void onStart() {
        // Captured once per onStart. send, getWallet and the account queries all use this wallet.
        currentWallet = WalletUtils.getSelectedWallet();
        // The account query is network I/O, so it runs off the main thread. If it has not ended
        // when send runs, send queries the account itself; if the connection fails, send ends in
        // the failure toast.
        mView.runOnThreeThread(() -> {
            byte[] address = StringTronUtil.decode58Check(currentWallet.getAddress());
            try {
                currentAccount = getAccount(address);
            } catch (ConnectErrorException e) {
                e.printStackTrace();
            }
        });

        // Any successful broadcast closes the screen. The null check skips the call when no view
        // is attached.
        mRxManager.on(Event.BroadcastSuccess, message -> {
            if (null != mView) {
                mView.exit();
            }
        });

        // A failed broadcast is only logged to analytics, and the screen stays open. mView is
        // checked as above.
        mRxManager.on(Event.BroadcastFail, message -> {
            if (null != mView) {
                FirebaseAnalytics.getInstance(mView.getIContext())
                        .logEvent("nft_transfer_fail", null);
            }
        });

        initRecentAddressAdapter();
    }

    /**
     * The recipient is added to recents on the calling thread before the worker starts, so it is
     * stored even when the build below fails. Only the UI-thread branch re-enables and relabels
     * the send button.
     */
    @Override
    public void send(MetaData721 metaData721, TokenBean selectedToken, String from, String to, String memo
            , String remarks, String cert, String product) {

        addToRecentAddress(to);
        mView.runOnThreeThread(() -> {
            String tokenId = metaData721.getTokenId();
            String contractAddress = metaData721.getContractAddress();
            if (StringTronUtil.isEmpty(to, tokenId)) {
                return;
            }
            // Starts true. It becomes false only when the owner-permission check returns false,
            // and a PermissionException also leaves it true.
            boolean gasLess = true;
            try {
                // The arguments go in as comma-separated text in signature order. For example,
                // from A, to B and token id 7 give "A,B,7".
                String transferFromArgs = from + "," + to + "," + tokenId;
                TriggerContractRequest triggerContractRequest = new TriggerContractRequest();
                triggerContractRequest.setMethodStr("transferFrom(address,address,uint256)");
                triggerContractRequest.setArgsStr(transferFromArgs);
                // The fee limit comes from TronAPI, and the token call value is zero.
                triggerContractRequest.setFeeLimit(TronAPI.getFeeLimit());
                triggerContractRequest.setContractAddrStr(contractAddress);
                triggerContractRequest.setHex(false);
                triggerContractRequest.setTokenCallValue(0L);
                // The owner bytes are decoded from from, so the call is built as sent by that
                // address.
                triggerContractRequest.setOwer(StringTronUtil.decode58Check(from));
                GrpcAPI.TransactionExtention transactionExtention = TronAPI.triggerContract2
                        (triggerContractRequest);
                TronAPI.addRequestABIMethod("transferFrom(address,address,uint256)",
                        transactionExtention);
                // A missing result means no usable transaction came back, so the worker stops here
                // with the failure toast.
                if (!transactionExtention.hasResult()) {
                    mView.ToastSuc(R.string.create_transaction_fail);
                    return;
                }
                // The call is unpacked from the first contract of the raw data. It is then run as
                // a constant call, and the energy it uses is passed to the confirm screen as
                // energyUsed.
                Protocol.Transaction transaction = transactionExtention.getTransaction();
                SmartContractOuterClass.TriggerSmartContract contract =
                        TransactionUtils.unpackContract(transaction.getRawData().getContract(0),
                                SmartContractOuterClass.TriggerSmartContract.class);

                //计算ENERGY
                long energyUsed = TronAPI.triggerContract(contract, true).getEnergyUsed();
                // Blocking is acceptable here because this runs on the worker. The fetched account
                // is kept for later sends.
                if (null == currentAccount) {
                    currentAccount = getAccount(StringTronUtil.decode58Check(currentWallet.getAddress()));
                }
                // The permission check needs a non-empty from and a loaded account. Without both,
                // gasLess keeps its value of true.
                if (null != from) {
                    try {
                        if (from.length() > 0 && null != currentAccount) {
                            gasLess = WalletUtils.checkHaveOwnerPermissions(from,
                                    currentAccount.getOwnerPermission());
                        }
                    } catch (PermissionException e) {
                        e.printStackTrace();
                        gasLess = true;
                    }
                }
                // equals is called on memo, so a null memo throws and ends in the catch's failure
                // toast. An empty memo leaves the transaction unchanged.
                if (!memo.equals("")) {
                    transaction = TransactionUtils.addMemo(transaction, memo);
                }

                // These copies exist because the UI lambda can only capture effectively final
                // locals.
                boolean finalGasLess = gasLess;
                Protocol.Transaction finalTransaction = transaction;

                mView.runOnUIThread(() -> {
                    mView.setButtonEnable(true);
                    mView.setButtonText(R.string.send);
                    // Two cases are blocked with a toast only: a Samsung wallet whose owner check
                    // returned false, or a from address that SamsungMultisignUtils reports as a
                    // Samsung multisign owner under the account's owner permission.
                    if ((currentWallet.isSamsungWallet() && !finalGasLess) || (SamsungMultisignUtils.isSamsungWallet(from) && currentAccount != null && SamsungMultisignUtils.isSamsungMultiOwner(from, currentAccount.getOwnerPermission()))) {
                        mView.toast(mView.getIContext().getString(R.string.no_samsung_to_shield));
                    } else if (finalTransaction != null && !finalTransaction.toString().equals("") && currentAccount != null) {
                        Wallet wallet = WalletUtils.getWalletForAddress(from);
                        // The estimate from the constant call is passed as energyUsed. The final
                        // flag is true only when the wallet for from has create type 7.
                        ConfirmTransactionNewActivity.startActivity(mView.getIContext(),
                                ParamBuildUtils.getCollectibleTransactionParamBuilder(finalGasLess, false,
                                        finalTransaction, selectedToken, metaData721.getTokenId(),
                                        product, remarks, cert, from, to, memo,
                                        metaData721.getContractAddress(), metaData721.getName(),
                                        metaData721.getImage(), energyUsed),
                                (wallet != null && (wallet.getCreateType() == 7)));
                    } else {
                        // The toast is wrapped so that an exception here cannot escape the UI
                        // runnable.
                        try {
                            mView.ToastSuc(R.string.create_transaction_fail);
                        } catch (Exception ignore) {
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception above ends here, including connection errors from the trigger
                // calls or the fallback account query.
                e.printStackTrace();
                mView.ToastSuc(R.string.create_transaction_fail);
            }
        });
    }

    @Override
    public Wallet getWallet() {
        return currentWallet;
    }

    /**
     * Loads recents from SpAPI, or starts an empty bean, and attaches the adapter and layout
     * manager to the view's list on the calling thread. Names are then refreshed from the address
     * book in the background, and the list is updated or hidden. Any exception is only printed,
     * which can leave the list without an adapter.
     */
    @Override
    public void initRecentAddressAdapter() {
        try {
            recentsTransferAddresses = SpAPI.THIS.getRecentTransferAddresses();
            if (null == recentsTransferAddresses) {
                recentsTransferAddresses = new RecentTransferAddressBean();
            }
            //显示recent address
            recentAddressAdapter = new RecentAddressAdapter(mView.getIContext(),
                    recentsTransferAddresses.dataBean);
            mView.getRecentAddressListView()
                    .setLayoutManager(new LinearLayoutManager(mView.getIContext()));
            mView.getRecentAddressListView().setAdapter(recentAddressAdapter);


            mView.runOnThreeThread(new OnBackground() {
                @Override
                public void doOnBackground() {
                    // namesChanged limits the SpAPI write to runs that altered at least one name.
                    boolean namesChanged = false;
                    for (int i = 0; i < recentsTransferAddresses.dataBean.size(); i++) {
                        NameAddressBean nameAddressBean = recentsTransferAddresses.dataBean.get(i);
                        String name = AddressController.getInstance(mView.getIContext())
                                .getNameByAddress(nameAddressBean.getAddress());
                        // A name found in the address book replaces the stored one, even if it is
                        // the same text.
                        if (!StringTronUtil.isNullOrEmpty(name)) {
                            recentsTransferAddresses.dataBean.get(i).setName(name);
                            namesChanged = true;
                        } else {
                            // With no address-book name but a stored one, the stored name is
                            // overwritten with the empty lookup result. A name removed from the
                            // address book therefore stops showing.
                            if (!StringTronUtil.isNullOrEmpty(nameAddressBean.getName())
                                    && StringTronUtil.isNullOrEmpty(name)) {
                                recentsTransferAddresses.dataBean.get(i).setName(name);
                                namesChanged = true;
                            }
                        }
                    }
                    if (namesChanged) {
                        SpAPI.THIS.setRecentTransferAddresses(recentsTransferAddresses);
                    }

                    mView.runOnUIThread(new OnMainThread() {
                        @Override
                        public void doInUIThread() {
                            // An empty list hides the view. Otherwise the adapter receives the
                            // refreshed entries.
                            if (recentsTransferAddresses.dataBean == null
                                    || recentsTransferAddresses.dataBean.size() == 0) {
                                mView.getRecentAddressListView().setVisibility(View.GONE);
                            } else {
                                recentAddressAdapter.notifyData(recentsTransferAddresses.dataBean);
                            }
                        }
                    });
                }
            });


            mView.getRecentAddressListView()
                    .addOnItemTouchListener(new RecyclerItemClickListener(mView.getIContext(),
                            mView.getRecentAddressListView(),
                            new RecyclerItemClickListener.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int i) {
                                    try {
                                        // The tapped entry's address and name go to the recipient
                                        // field. A stale index throws, and the exception is
                                        // reported to Sentry instead of crashing the touch
                                        // handler.
                                        mView.setToAddress(recentsTransferAddresses.dataBean.get(i));
                                    } catch (Exception e) {
                                        Sentry.capture(e);
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLongItemClick(View view, int position) {
                                }
                            }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves an existing address to the front, or inserts a new one there after dropping the last
     * entry when three are already stored, then saves. For example, [A,B,C] plus D gives [D,A,B],
     * and [A,B,C] plus B gives [B,A,C]. Matching is exact string equality, so every stored entry
     * needs a non-null address.
     */
    private void addToRecentAddress(String address) {

        // A new bean is used when initRecentAddressAdapter never assigned one or the stored bean
        // has no list.
        if (recentsTransferAddresses == null || recentsTransferAddresses.dataBean == null) {
            recentsTransferAddresses = new RecentTransferAddressBean();
        }

        boolean alreadyRecent = false;
        NameAddressBean thisAddress = null;
        for (int i = 0; i < recentsTransferAddresses.dataBean.size(); i++) {
            if (recentsTransferAddresses.dataBean.get(i).getAddress().equals(address)) {
                thisAddress = recentsTransferAddresses.dataBean.get(i);
                alreadyRecent = true;
                break;
            }
        }
        if (alreadyRecent && thisAddress != null) { //已在recent中，移到最前
            recentsTransferAddresses.dataBean.remove(thisAddress);
            recentsTransferAddresses.dataBean.add(0, thisAddress);
        } else {
            if (recentsTransferAddresses.dataBean.size() >= 3) {
                recentsTransferAddresses.dataBean
                        .remove(recentsTransferAddresses.dataBean.size() - 1);
            }
            recentsTransferAddresses.dataBean.add(0, new NameAddressBean(address));
        }

        //维保不要超过3个recent address
        if (recentsTransferAddresses.dataBean.size() > 3) {
            for (int i = 3;
                    i < recentsTransferAddresses.dataBean.size(); i++) {
                recentsTransferAddresses.dataBean.remove(i);
            }
        }
        // Saved on the calling thread, so send's write finishes before its worker starts.
        SpAPI.THIS.setRecentTransferAddresses(recentsTransferAddresses);


    }

    /**
     * A null or empty address does nothing. An open dialog is dismissed first, so the field holds
     * only one dialog at a time.
     */
    @Override
    public void addToAddressBook(String address) {
        if (StringTronUtil.isNullOrEmpty(address)) {
            return;
        }
        if (addAddressBookDialog != null) {
            addAddressBookDialog.dismiss();
            addAddressBookDialog = null;
        }

        addAddressBookDialog = new AddAddressBookDialog(mView.getIContext())
                .setTitle(mView.getIContext().getString(R.string.add_address_book))
                .addEditext().setEditextInputTypeText().setEditextHint(R.string.enter_the_name)
                .setBtListener(mView.getIContext().getString(R.string.save), v -> {
                    // The save handler clears the last error, then checks the name, the address, a
                    // duplicate name and the book's capacity, in that order. The first failing
                    // check shows its error and leaves the dialog open.
                    addAddressBookDialog.hideError();
                    String name = addAddressBookDialog.getEditextText();
                    if (StringTronUtil.isEmpty(name)) {
                        addAddressBookDialog.showOrHideNameError(true, mView.getIContext()
                                .getString(R.string.address_name_empty));
                        return;
                    }

                    // == binds tighter than ||, so this reads: a valid base58check address, or
                    // isAddressValid2 returning ZTRON.
                    boolean isAddressValid =
                            StringTronUtil.isAddressValid(StringTronUtil.decodeFromBase58Check(address))
                                    || StringTronUtil.isAddressValid2(address)
                                    == StringTronUtil.TronAddress.ZTRON;
                    if (!isAddressValid) {
                        addAddressBookDialog.showOrHideNameError(true,
                                mView.getIContext().getString(R.string.address_error));
                        return;
                    }

                    if (isAddressValid) {
                        // The database checks and the insert run on a background thread. Each
                        // outcome goes back to the UI thread before it touches the dialog.
                        mView.runOnThreeThread(() -> {
                            try {
                                if (AddressController.getInstance(mView.getIContext())
                                        .isNameExist(name)) {
                                    mView.runOnUIThread(() -> {
                                        addAddressBookDialog.showOrHideNameError(true, mView.getIContext().getString(R.string.name_exists));
                                    });
                                } else if (AddressController.getInstance(mView.getIContext())
                                        .isAddressCountMax()) {
                                    mView.runOnUIThread(() -> {
                                        addAddressBookDialog.showOrHideNameError(true, mView.getIContext().getString(R.string.address_no_add));
                                    });
                                } else {
                                    AddressDao addressDao = new AddressDao();
                                    addressDao.name = name;
                                    addressDao.address = address;
                                    // New entries always get an empty description.
                                    addressDao.description = "";
                                    AddressController.getInstance(mView.getIContext())
                                            .insert(addressDao);
                                    mView.runOnUIThread(() -> {
                                        mView.toast(mView.getIContext()
                                                .getString(R.string.saved_successfully));
                                        // The view updates its address-book state before the
                                        // dialog closes.
                                        mView.updateAddToAddressBook();
                                        if (addAddressBookDialog != null) {
                                            addAddressBookDialog.dismiss();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A database error shows the failure toast and closes the dialog,
                                // whereas the validation errors above keep it open.
                                mView.runOnUIThread(() -> {
                                    try {
                                        mView.toast(mView.getIContext()
                                                .getString(R.string.saved_failed));
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if (addAddressBookDialog != null) {
                                        addAddressBookDialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        mView.toast(mView.getIContext().getString(R.string.saved_failed));
                        if (addAddressBookDialog != null) {
                            addAddressBookDialog.dismiss();
                        }
                    }
                });
        addAddressBookDialog.show();


    }

    /**
     * Queries the account with the second flag set to false. A ConnectErrorException is printed
     * and rethrown as a new ConnectErrorException that carries only the message.
     */
    private Protocol.Account getAccount(byte[] address) throws ConnectErrorException {
        try {
            return TronAPI.queryAccount(address, false);
        } catch (ConnectErrorException e) {
            e.printStackTrace();
            throw new ConnectErrorException(e.getMessage());
        }
    }
}
