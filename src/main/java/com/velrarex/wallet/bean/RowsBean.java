package com.velrarex.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A market (trading pair): its token's short name, the token it is priced in (quote), the price,
 * the change over 24 hours in percent and the 24-hour volume in the quote token.
 */
public class RowsBean implements Parcelable {
    public int id;
    public String name;
    public String quote;
    public double price;
    public double change;
    public double volume;

    protected RowsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        quote = in.readString();
        price = in.readDouble();
        change = in.readDouble();
        volume = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(quote);
        dest.writeDouble(price);
        dest.writeDouble(change);
        dest.writeDouble(volume);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
        @Override
        public RowsBean createFromParcel(Parcel in) {
            return new RowsBean(in);
        }

        @Override
        public RowsBean[] newArray(int size) {
            return new RowsBean[size];
        }
    };
}
