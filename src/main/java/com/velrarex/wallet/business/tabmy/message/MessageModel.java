/*
 * Fetches an address's messages of one kind through the HttpAPI request interface, composed with
 * RxSchedulers.io_main for its threading.
 */
package com.velrarex.wallet.business.tabmy.message;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.MessageListOutput;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<MessageListOutput> getMessages(String address, int type) {
        return IRequest.getAPI(HttpAPI.class).getMessages(address, type).compose(RxSchedulers.io_main());
    }
}
