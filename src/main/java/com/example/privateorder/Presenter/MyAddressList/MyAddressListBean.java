package com.example.privateorder.Presenter.MyAddressList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address row passed between screens as a Parcelable; ischeck marks the selected entry.
 * It is also the Gson row of the member's address list (api/address_list), read through the
 * getters below; only name, phone, address and ischeck go into the Parcel.
 */
public class MyAddressListBean implements Parcelable {


    public String name;
    public String phone;
    public String address;
    public boolean ischeck;

    private int address_id;
    private String consignee;
    private String region;
    private String details_address;
    /**
     * 1 marks the default address.
     */
    private int is_default;

    public MyAddressListBean(String name, String phone, String address, boolean ischeck) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.ischeck = ischeck;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: name, phone, address,
     * then the flag byte.
     */
    protected MyAddressListBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        ischeck = in.readByte() != 0;
    }

    public static final Creator<MyAddressListBean> CREATOR = new Creator<MyAddressListBean>() {
        @Override
        public MyAddressListBean createFromParcel(Parcel in) {
            return new MyAddressListBean(in);
        }

        @Override
        public MyAddressListBean[] newArray(int size) {
            return new MyAddressListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        // Parcel has no boolean writer here, so the flag is stored as one byte.
        dest.writeByte((byte) (ischeck ? 1 : 0));
    }

    public int getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getDetails_address() {
        return details_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
