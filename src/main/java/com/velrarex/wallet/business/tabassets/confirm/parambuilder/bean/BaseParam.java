package com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.wallet.bean.token.TransactionBean;

import org.tron.protos.Protocol;

/**
 * What the confirm screen shows and signs: the transactions and their display values. Each kind
 * of param travels in a Parcel as its class name and its fields in JSON.
 */
public class BaseParam implements Parcelable {
    protected TransactionBean transactionBean = new TransactionBean();
    protected String fromAddress;
    protected String toAddress;
    protected String amount;
    protected String note;
    /** The energy a contract call is estimated to use. */
    protected long energy;
    /** Whether it is signed under an active permission of a multi-signature account. */
    protected boolean isActives;
    /** 1 when the account a transfer goes to exists, 0 when the transfer creates it. */
    protected int isActive = 1;

    public BaseParam(Protocol.Transaction transaction, String fromAddress, String toAddress, String amount,
                     String note, long energy) {
        transactionBean.getBytes().add(transaction.toByteArray());
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.amount = amount;
        this.note = note;
        this.energy = energy;
    }

    public TransactionBean getTransactionBean() {
        return transactionBean;
    }

    /**
     * The first transaction, or null when its bytes are no transaction.
     */
    public Protocol.Transaction getTransaction() {
        try {
            return Protocol.Transaction.parseFrom(transactionBean.getBytes().get(0));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The type of the first transaction's first contract.
     */
    public Protocol.Transaction.Contract.ContractType getTransactionType() {
        return getTransaction().getRawData().getContract(0).getType();
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public long getEnergy() {
        return energy;
    }

    public boolean isActives() {
        return isActives;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BaseParam> CREATOR = new Creator<BaseParam>() {
        @Override
        public BaseParam createFromParcel(Parcel source) {
            String className = source.readString();
            try {
                return (BaseParam) new Gson().fromJson(source.readString(),
                        Class.forName(className, false, BaseParam.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BaseParam[] newArray(int size) {
            return new BaseParam[size];
        }
    };
}
