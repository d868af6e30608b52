/*
 * Holds one bought entry as a pair: a product record and an order record. Each record is a flat
 * set of getters and setters, and all three classes are Parcelable. Parcelling the outer object
 * writes the product and then the order through writeParcelable, and its Parcel constructor reads
 * them back in that same order through each nested class's CREATOR. Each nested class writes its
 * fields in a fixed sequence, and its own Parcel constructor must read them in exactly that
 * sequence, using the same int or string call for each slot.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 我买的
 */
public class PersonBrandBuy implements Parcelable {
    /**
     * Has no initializer, so it stays null until setProduct is called or the Parcel constructor
     * fills it.
     */
    private PersonBrandProduct product;
    /**
     * Written after product in writeToParcel, so the Parcel constructor must read it second.
     */
    private PersonBrandOrder order;

    public PersonBrandOrder getOrder() {
        return order;
    }

    public void setOrder(PersonBrandOrder order) {
        this.order = order;
    }

    public PersonBrandProduct getProduct() {
        return product;
    }

    public void setProduct(PersonBrandProduct product) {
        this.product = product;
    }



    /**
     * Carries the product side of the pair. Its parcel layout is fixed by writeToParcel, not by
     * the order the fields are declared in, so keep writeToParcel and the Parcel constructor in
     * step with each other rather than with the declarations.
     */
    public static class PersonBrandProduct implements Parcelable {
        /**
         * Declared apart from the other fields but written nineteenth, between currency and
         * productAvaliable. Moving this declaration in the source does not move its slot in the
         * parcel.
         */
        private int isExpireEndtime;

        public int getIsExpireEndtime() {
            return isExpireEndtime;
        }

        public void setIsExpireEndtime(int isExpireEndtime) {
            this.isExpireEndtime = isExpireEndtime;
        }

        @Override
        public String toString() {
            // String fields are quoted and int fields are not. A null string shows as 'null'
            // inside the quotes, for example catName='null'.
            return "PersonBrandProduct{" +
                    "catName='" + catName + '\'' +
                    ", productTitle='" + productTitle + '\'' +
                    ", productEndtime='" + productEndtime + '\'' +
                    ", productMoney='" + productMoney + '\'' +
                    ", productAtime='" + productAtime + '\'' +
                    ", depotName='" + depotName + '\'' +
                    ", productType=" + productType +
                    ", productTypeString='" + productTypeString + '\'' +
                    ", productPrice='" + productPrice + '\'' +
                    ", productText='" + productText + '\'' +
                    ", productImg='" + productImg + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", productMargin='" + productMargin + '\'' +
                    ", userId='" + userId + '\'' +
                    ", pkey='" + pkey + '\'' +
                    ", isExpire=" + isExpire +
                    ", payType=" + payType +
                    ", currency=" + currency +
                    ", isExpireEndtime="+ isExpireEndtime +
                    ", productAvaliable='" + productAvaliable + '\'' +
                    '}';
        }

        private String catName;


        private String productTitle;

        private String productEndtime;

        private String productMoney;

        private String productAtime;

        private String depotName;

        /**
         * Held as an int, while productTypeString is a separate string that nothing here derives
         * from it, so setting one does not update the other.
         */
        private int productType;

        private String productTypeString;

        private String productPrice;

        private String productText;
        private String productImg;
        private String orderId;
        private String productMargin;
        private String productAvaliable;
        private String userId;
        private String pkey;
        /**
         * These ints, like isExpireEndtime, read as 0 when never set, and that 0 is parcelled like
         * any other value.
         */
        private int isExpire;
        private int payType;
        private int currency;


        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(int isExpire) {
            this.isExpire = isExpire;
        }

        public String getProductAvaliable() {
            return productAvaliable;
        }

        public void setProductAvaliable(String productAvaliable) {
            this.productAvaliable = productAvaliable;
        }

        public String getPkey() {
            return pkey;
        }

        public void setPkey(String pkey) {
            this.pkey = pkey;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProductMargin() {
            return productMargin;
        }

        public void setProductMargin(String productMargin) {
            this.productMargin = productMargin;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductText() {
            return productText;
        }

        public void setProductText(String productText) {
            this.productText = productText;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductEndtime() {
            return productEndtime;
        }

        public void setProductEndtime(String productEndtime) {
            this.productEndtime = productEndtime;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public void setProductMoney(String productMoney) {
            this.productMoney = productMoney;
        }

        public String getProductAtime() {
            return productAtime;
        }

        public void setProductAtime(String productAtime) {
            this.productAtime = productAtime;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getProductTypeString() {
            return productTypeString;
        }

        public void setProductTypeString(String productTypeString) {
            this.productTypeString = productTypeString;
        }

        /**
         * Returning 0 says the parcelled content holds no file descriptors, which fits because
         * only strings and ints are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fifteen strings and five ints follow. writeString accepts null, and the matching
            // readString gives null back.
            dest.writeString(this.catName);
            dest.writeString(this.productTitle);
            dest.writeString(this.productEndtime);
            dest.writeString(this.productMoney);
            dest.writeString(this.productAtime);
            dest.writeString(this.depotName);
            dest.writeInt(this.productType);
            dest.writeString(this.productTypeString);
            dest.writeString(this.productPrice);
            dest.writeString(this.productText);
            dest.writeString(this.productImg);
            dest.writeString(this.orderId);
            dest.writeString(this.productMargin);
            dest.writeString(this.userId);
            dest.writeString(this.pkey);
            dest.writeInt(this.isExpire);
            dest.writeInt(this.payType);
            dest.writeInt(this.currency);
            // This int slot sits between currency and productAvaliable, so the Parcel constructor
            // reads it with readInt at exactly that point.
            dest.writeInt(this.isExpireEndtime);
            // Written last even though it is declared between productMargin and userId. The Parcel
            // constructor reads it last too; changing only one side would make a read take the
            // wrong slot, such as a readInt landing where a string was written.
            dest.writeString(this.productAvaliable);
        }

        /**
         * Lets callers build an instance and fill it through setters; the Parcel constructor is
         * the other way to create one.
         */
        public PersonBrandProduct() {
        }

        /**
         * Reads the twenty values in writeToParcel's sequence. It is protected, so code outside
         * this package reaches it only through CREATOR or a subclass.
         */
        protected PersonBrandProduct(Parcel in) {
            this.catName = in.readString();
            this.productTitle = in.readString();
            this.productEndtime = in.readString();
            this.productMoney = in.readString();
            this.productAtime = in.readString();
            this.depotName = in.readString();
            this.productType = in.readInt();
            this.productTypeString = in.readString();
            this.productPrice = in.readString();
            this.productText = in.readString();
            this.productImg = in.readString();
            this.orderId = in.readString();
            this.productMargin = in.readString();
            this.userId = in.readString();
            this.pkey = in.readString();
            this.isExpire = in.readInt();
            this.payType = in.readInt();
            this.currency = in.readInt();
            this.isExpireEndtime = in.readInt();
            this.productAvaliable = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR to rebuild instances.
         * The outer class's readParcelable call reaches it through this class's loader.
         */
        public static final Parcelable.Creator<PersonBrandProduct> CREATOR = new Parcelable.Creator<PersonBrandProduct>() {
            @Override
            public PersonBrandProduct createFromParcel(Parcel source) {
                return new PersonBrandProduct(source);
            }

            @Override
            public PersonBrandProduct[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new PersonBrandProduct[size];
            }
        };
    }

    /**
     * Carries the order side of the pair. It follows the same parcel rules as the product class,
     * with its own sequence of eleven values: three ints and eight strings.
     */
    public static class PersonBrandOrder implements Parcelable {
        private int orderStatus;
        private String tradeNum;
        /**
         * Kept as a string, like tradeNum and orderMoney, so a caller doing arithmetic on it must
         * parse it first.
         */
        private String remainNum;
        /**
         * Separate from PersonBrandProduct's orderId; nothing in this file keeps the two equal.
         */
        private String orderId;
        private String id;
        private String orderMoney;
        private String originalName;
        private String pkey;
        private int orderType;
        private int refundStatus;
        private String payPic;

        public String getPayPic() {
            return payPic;
        }

        public void setPayPic(String payPic) {
            this.payPic = payPic;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public void setRemainNum(String remainNum) {
            this.remainNum = remainNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getPkey() {
            return pkey;
        }

        public void setPkey(String pkey) {
            this.pkey = pkey;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        @Override
        public String toString() {
            // Prints the fields in the same order they are parcelled. A null string shows as
            // 'null' inside its quotes.
            return "PersonBrandOrder{" +
                    "orderStatus=" + orderStatus +
                    ", tradeNum='" + tradeNum + '\'' +
                    ", remainNum='" + remainNum + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", id='" + id + '\'' +
                    ", orderMoney='" + orderMoney + '\'' +
                    ", originalName='" + originalName + '\'' +
                    ", pkey='" + pkey + '\'' +
                    ", orderType=" + orderType +
                    ", refundStatus=" + refundStatus +
                    ", payPic='" + payPic + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes orderStatus, then seven strings, then orderType and refundStatus, then payPic.
         * The Parcel constructor must mirror this sequence exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.orderStatus);
            dest.writeString(this.tradeNum);
            dest.writeString(this.remainNum);
            dest.writeString(this.orderId);
            dest.writeString(this.id);
            dest.writeString(this.orderMoney);
            dest.writeString(this.originalName);
            dest.writeString(this.pkey);
            dest.writeInt(this.orderType);
            dest.writeInt(this.refundStatus);
            dest.writeString(this.payPic);
        }

        public PersonBrandOrder() {
        }

        /**
         * Mirrors writeToParcel. A mismatch would read an int slot as a string or the reverse, and
         * every later field would be garbled too.
         */
        protected PersonBrandOrder(Parcel in) {
            this.orderStatus = in.readInt();
            this.tradeNum = in.readString();
            this.remainNum = in.readString();
            this.orderId = in.readString();
            this.id = in.readString();
            this.orderMoney = in.readString();
            this.originalName = in.readString();
            this.pkey = in.readString();
            this.orderType = in.readInt();
            this.refundStatus = in.readInt();
            this.payPic = in.readString();
        }

        /**
         * This is the entry point readParcelable uses to rebuild the order part of an outer
         * PersonBrandBuy.
         */
        public static final Parcelable.Creator<PersonBrandOrder> CREATOR = new Parcelable.Creator<PersonBrandOrder>() {
            @Override
            public PersonBrandOrder createFromParcel(Parcel source) {
                return new PersonBrandOrder(source);
            }

            @Override
            public PersonBrandOrder[] newArray(int size) {
                return new PersonBrandOrder[size];
            }
        };
    }

    /**
     * writeParcelable records each nested object's class name before its fields, so the reader can
     * find the matching CREATOR. A null product or order is written as a null marker and comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on unchanged to the nested writeToParcel.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.order, flags);
    }

    /**
     * Leaves both parts null until their setters are called.
     */
    public PersonBrandBuy() {
    }

    /**
     * Reads product before order, matching the sequence in writeToParcel.
     */
    protected PersonBrandBuy(Parcel in) {
        // readParcelable uses the given class loader to resolve the class name stored in the
        // parcel and find its CREATOR.
        this.product = in.readParcelable(PersonBrandProduct.class.getClassLoader());
        // Uses PersonBrandOrder's loader for the same lookup. If the parcel holds the null marker,
        // the field becomes null.
        this.order = in.readParcelable(PersonBrandOrder.class.getClassLoader());
    }

    /**
     * Rebuilds the outer object, which in turn rebuilds both nested parts through their own
     * CREATOR fields.
     */
    public static final Parcelable.Creator<PersonBrandBuy> CREATOR = new Parcelable.Creator<PersonBrandBuy>() {
        @Override
        public PersonBrandBuy createFromParcel(Parcel source) {
            return new PersonBrandBuy(source);
        }

        @Override
        public PersonBrandBuy[] newArray(int size) {
            return new PersonBrandBuy[size];
        }
    };

    @Override
    public String toString() {
        // Embeds the nested toString output, for example
        // PersonBrandBuy{product=PersonBrandProduct{...}, order=null} when no order was set.
        return "PersonBrandBuy{" +
                "product=" + product +
                ", order=" + order +
                '}';
    }

    /**
     * Returns 0 because neither nested part writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
