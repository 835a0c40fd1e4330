package com.velrarex.wallet.business.tabassets.nft.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.NameAddressBean;
import com.velrarex.wallet.bean.asset.MetaData721;
import com.velrarex.wallet.bean.token.TokenBean;

import io.reactivex.Observable;

import org.tron.walletserver.Wallet;

/**
 * Sending one NFT of the selected wallet (NftTransferActivity): the recent recipients and the
 * address book on the way.
 */
public interface NftTransferContract {
    interface View extends BaseView {
        void exit();

        RecyclerView getRecentAddressListView();

        void setToAddress(NameAddressBean address);

        void setButtonEnable(boolean enable);

        void setButtonText(int resId);

        /** The recipient is in the address book now. */
        void updateAddToAddressBook();
    }

    interface Model extends BaseModel {
        /** The NFT (the backend's name and picture) and its collection as a token. */
        Observable<Object[]> getNft(String owner, String contract, String tokenId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void send(MetaData721 metaData721, TokenBean selectedToken, String from, String to, String memo,
                                  String remarks, String cert, String product);

        public abstract Wallet getWallet();

        public abstract void initRecentAddressAdapter();

        public abstract void addToAddressBook(String address);
    }
}
