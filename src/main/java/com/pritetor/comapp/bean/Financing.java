/*
 * Holds a financing order with its financing party and the goods behind it, and is Parcelable so
 * the whole object can be put in an Intent or a Bundle. writeToParcel writes the fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR builds instances
 * from a Parcel. The two nested classes follow the same pattern, so financingUser is written as a
 * nested Parcelable and orderDateList as a typed list.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 融资单
 */
public class Financing implements Parcelable {

    private String orderId;
    private String orderStatus;
    private String orderTime;
    /**
     * money is text here while orderScale is a double, and each goes to the parcel as its own
     * type.
     */
    private String money;
    private double orderScale;
    /**
     * financingType and payType are int codes that the class passes through without checking.
     */
    private int financingType;
    private int payType;
    private FinancingUserEntity financingUser;
    private List<OrderDateListEntity> orderDateList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getOrderScale() {
        return orderScale;
    }

    public void setOrderScale(double orderScale) {
        this.orderScale = orderScale;
    }

    public int getFinancingType() {
        return financingType;
    }

    public void setFinancingType(int financingType) {
        this.financingType = financingType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public FinancingUserEntity getFinancingUser() {
        return financingUser;
    }

    public void setFinancingUser(FinancingUserEntity financingUser) {
        this.financingUser = financingUser;
    }

    public List<OrderDateListEntity> getOrderDateList() {
        return orderDateList;
    }

    public void setOrderDateList(List<OrderDateListEntity> orderDateList) {
        this.orderDateList = orderDateList;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel's format. Adding a field means writing it here and reading
        // it at the same point in the Parcel constructor; otherwise every later value is read into
        // the wrong field.
        dest.writeString(this.orderId);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderTime);
        dest.writeString(this.money);
        dest.writeDouble(this.orderScale);
        dest.writeInt(this.financingType);
        dest.writeInt(this.payType);
        // writeParcelable writes the class name before the data, and a null financingUser is
        // written as null and read back as null.
        dest.writeParcelable(this.financingUser, flags);
        // writeTypedList writes the size and then each item through its own writeToParcel. A null
        // list is written as -1 and read back as null.
        dest.writeTypedList(this.orderDateList);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's default constructor; code
     * that fills the fields through setters starts here.
     */
    public Financing() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected Financing(Parcel in) {
        this.orderId = in.readString();
        this.orderStatus = in.readString();
        this.orderTime = in.readString();
        this.money = in.readString();
        this.orderScale = in.readDouble();
        this.financingType = in.readInt();
        this.payType = in.readInt();
        // The class loader lets readParcelable find FinancingUserEntity from the class name that
        // was written with it.
        this.financingUser = in.readParcelable(FinancingUserEntity.class.getClassLoader());
        // Uses the nested CREATOR to rebuild each item into a new ArrayList.
        this.orderDateList = in.createTypedArrayList(OrderDateListEntity.CREATOR);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a Financing from a
     * Parcel, so it must keep that name.
     */
    public static final Parcelable.Creator<Financing> CREATOR = new Parcelable.Creator<Financing>() {
        @Override
        public Financing createFromParcel(Parcel source) {
            return new Financing(source);
        }

        @Override
        public Financing[] newArray(int size) {
            // Returns an empty array of the given size, for when a Parcel holds an array of these.
            return new Financing[size];
        }
    };

    /**
     * 融资方
     */
    public static class FinancingUserEntity implements Parcelable {

        /**
         * Three text fields, written and read in the order seat, phone, userTname.
         */
        private String userSeat;
        private String userPhone;
        private String userTname;

        public String getUserSeat() {
            return userSeat;
        }

        public void setUserSeat(String userSeat) {
            this.userSeat = userSeat;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserTname() {
            return userTname;
        }

        public void setUserTname(String userTname) {
            this.userTname = userTname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor below, so a change to one needs the same change
            // in the other.
            dest.writeString(this.userSeat);
            dest.writeString(this.userPhone);
            dest.writeString(this.userTname);
        }

        public FinancingUserEntity() {
        }

        protected FinancingUserEntity(Parcel in) {
            this.userSeat = in.readString();
            this.userPhone = in.readString();
            this.userTname = in.readString();
        }

        /**
         * Reached from Financing's Parcel constructor through readParcelable with this class's
         * loader.
         */
        public static final Parcelable.Creator<FinancingUserEntity> CREATOR = new Parcelable.Creator<FinancingUserEntity>() {
            @Override
            public FinancingUserEntity createFromParcel(Parcel source) {
                return new FinancingUserEntity(source);
            }

            @Override
            public FinancingUserEntity[] newArray(int size) {
                return new FinancingUserEntity[size];
            }
        };
    }

    /**
     * 融资货品
     */
    public static class OrderDateListEntity implements Parcelable {

        private String orderId;
        private String productName;
        private String productLogo;
        /**
         * productMoney is text while productNum is a double, and the parcel keeps each type.
         */
        private String productMoney;
        private double productNum;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public void setProductMoney(String productMoney) {
            this.productMoney = productMoney;
        }

        public double getProductNum() {
            return productNum;
        }

        public void setProductNum(double productNum) {
            this.productNum = productNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.productName);
            dest.writeString(this.productLogo);
            dest.writeString(this.productMoney);
            // The double is written last and read last, so reordering either side would misread
            // it.
            dest.writeDouble(this.productNum);
        }

        public OrderDateListEntity() {
        }

        protected OrderDateListEntity(Parcel in) {
            this.orderId = in.readString();
            this.productName = in.readString();
            this.productLogo = in.readString();
            this.productMoney = in.readString();
            this.productNum = in.readDouble();
        }

        /**
         * Financing's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild
         * orderDateList.
         */
        public static final Parcelable.Creator<OrderDateListEntity> CREATOR = new Parcelable.Creator<OrderDateListEntity>() {
            @Override
            public OrderDateListEntity createFromParcel(Parcel source) {
                return new OrderDateListEntity(source);
            }

            @Override
            public OrderDateListEntity[] newArray(int size) {
                return new OrderDateListEntity[size];
            }
        };
    }
}
