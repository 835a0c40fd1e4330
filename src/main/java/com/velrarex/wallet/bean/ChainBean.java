/*
 * Carries a chain's settings between Android components as a Parcelable. The parcel constructor
 * must read the fields in exactly the order writeToParcel writes them, or every later field comes
 * out wrong.
 */
package com.velrarex.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chain the wallet can use: whether it is the main chain, its id and its node addresses
 * ("host:port").
 */
public class ChainBean implements Parcelable {
    public boolean isMainChain;
    public String chainId;
    public String fullNode;
    public String solidityNode;

    public ChainBean() {
    }

    protected ChainBean(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, matching how writeToParcel
        // writes it.
        isMainChain = in.readByte() != 0;
        chainId = in.readString();
        fullNode = in.readString();
        solidityNode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isMainChain ? 1 : 0));
        dest.writeString(chainId);
        dest.writeString(fullNode);
        dest.writeString(solidityNode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Creator<ChainBean> CREATOR = new Creator<ChainBean>() {
        @Override
        public ChainBean createFromParcel(Parcel in) {
            return new ChainBean(in);
        }

        @Override
        public ChainBean[] newArray(int size) {
            return new ChainBean[size];
        }
    };
}
