/*
 * Carries one warehouse receipt record between Android components by implementing Parcelable, with
 * a category and a depot nested inside and the depot holding its administrator. Each class here
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in the same
 * order, so the two lists must change together; a field added to one but not the other shifts
 * every later read. Each nested object is parcelled through its own CREATOR, found through the
 * class loader passed to readParcelable. The public no-argument constructors leave all fields null
 * for the setters to fill.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 零星扫描（仓单）
 */
public class ZeroScan implements Parcelable {

    private String id;
    private String getlistId;
    private String getlistPic;
    private String getlistPicSmall;
    private String goodsOwnerName;
    private String goodsOwnerProve;
    private String goodsPlace;
    private String productId;
    /**
     * Separate from pshDepot's own depotAddr. Both are parcelled, each by its own class, and
     * nothing here keeps the two equal.
     */
    private String depotAddr;
    private String depotQuality;
    private String innerTime;
    /**
     * Both weights are Strings, not numbers, so any parsing, arithmetic or formatting falls to the
     * caller. A malformed value passes through the parcel unchanged.
     */
    private String innerWeight;
    private String weightUseable;
    private String updateTime;
    private String stack;
    private String mark;
    /**
     * Either nested object may be null. writeParcelable writes a null marker and readParcelable
     * returns null for it, so a null survives the round trip.
     */
    private PshCategory pshCategory;
    private PshDepotEntity pshDepot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGetlistId() {
        return getlistId;
    }

    public void setGetlistId(String getlistId) {
        this.getlistId = getlistId;
    }

    public String getGetlistPic() {
        return getlistPic;
    }

    public void setGetlistPic(String getlistPic) {
        this.getlistPic = getlistPic;
    }

    public String getGetlistPicSmall() {
        return getlistPicSmall;
    }

    public void setGetlistPicSmall(String getlistPicSmall) {
        this.getlistPicSmall = getlistPicSmall;
    }

    public String getGoodsOwnerName() {
        return goodsOwnerName;
    }

    public void setGoodsOwnerName(String goodsOwnerName) {
        this.goodsOwnerName = goodsOwnerName;
    }

    public String getGoodsOwnerProve() {
        return goodsOwnerProve;
    }

    public void setGoodsOwnerProve(String goodsOwnerProve) {
        this.goodsOwnerProve = goodsOwnerProve;
    }

    public String getGoodsPlace() {
        return goodsPlace;
    }

    public void setGoodsPlace(String goodsPlace) {
        this.goodsPlace = goodsPlace;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDepotAddr() {
        return depotAddr;
    }

    public void setDepotAddr(String depotAddr) {
        this.depotAddr = depotAddr;
    }

    public String getDepotQuality() {
        return depotQuality;
    }

    public void setDepotQuality(String depotQuality) {
        this.depotQuality = depotQuality;
    }

    public String getInnerTime() {
        return innerTime;
    }

    public void setInnerTime(String innerTime) {
        this.innerTime = innerTime;
    }

    public String getInnerWeight() {
        return innerWeight;
    }

    public void setInnerWeight(String innerWeight) {
        this.innerWeight = innerWeight;
    }

    public String getWeightUseable() {
        return weightUseable;
    }

    public void setWeightUseable(String weightUseable) {
        this.weightUseable = weightUseable;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public PshCategory getPshCategory() {
        return pshCategory;
    }

    public void setPshCategory(PshCategory pshCategory) {
        this.pshCategory = pshCategory;
    }

    public PshDepotEntity getPshDepot() {
        return pshDepot;
    }

    public void setPshDepot(PshDepotEntity pshDepot) {
        this.pshDepot = pshDepot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.getlistId);
        dest.writeString(this.getlistPic);
        dest.writeString(this.getlistPicSmall);
        dest.writeString(this.goodsOwnerName);
        dest.writeString(this.goodsOwnerProve);
        dest.writeString(this.goodsPlace);
        dest.writeString(this.productId);
        dest.writeString(this.depotAddr);
        dest.writeString(this.depotQuality);
        dest.writeString(this.innerTime);
        dest.writeString(this.innerWeight);
        dest.writeString(this.weightUseable);
        dest.writeString(this.updateTime);
        dest.writeString(this.stack);
        dest.writeString(this.mark);
        dest.writeParcelable(this.pshCategory, flags);
        dest.writeParcelable(this.pshDepot, flags);
    }

    /**
     * Leaves every field null, including both nested objects, until the setters run.
     */
    public ZeroScan() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Since all 16 values are Strings, swapping
     * two reads would raise no error and would silently swap their values. Each nested class's
     * loader lets readParcelable find that class and its CREATOR.
     */
    protected ZeroScan(Parcel in) {
        this.id = in.readString();
        this.getlistId = in.readString();
        this.getlistPic = in.readString();
        this.getlistPicSmall = in.readString();
        this.goodsOwnerName = in.readString();
        this.goodsOwnerProve = in.readString();
        this.goodsPlace = in.readString();
        this.productId = in.readString();
        this.depotAddr = in.readString();
        this.depotQuality = in.readString();
        this.innerTime = in.readString();
        this.innerWeight = in.readString();
        this.weightUseable = in.readString();
        this.updateTime = in.readString();
        this.stack = in.readString();
        this.mark = in.readString();
        this.pshCategory = in.readParcelable(PshCategory.class.getClassLoader());
        this.pshDepot = in.readParcelable(PshDepotEntity.class.getClassLoader());
    }

    /**
     * Android looks up this public static final field by name to rebuild a ZeroScan from a Parcel.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ZeroScan> CREATOR = new Parcelable.Creator<ZeroScan>() {
        @Override
        public ZeroScan createFromParcel(Parcel source) {
            return new ZeroScan(source);
        }

        @Override
        public ZeroScan[] newArray(int size) {
            return new ZeroScan[size];
        }
    };

    /**
     * 品种
     */
    public static class PshCategory implements Parcelable {

        /**
         * The only field, so writeToParcel and the Parcel constructor each move exactly one
         * String.
         */
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryName);
        }

        public PshCategory() {
        }

        protected PshCategory(Parcel in) {
            this.categoryName = in.readString();
        }

        /**
         * Used when ZeroScan's Parcel constructor reads pshCategory with this class's loader.
         */
        public static final Parcelable.Creator<PshCategory> CREATOR = new Parcelable.Creator<PshCategory>() {
            @Override
            public PshCategory createFromParcel(Parcel source) {
                return new PshCategory(source);
            }

            @Override
            public PshCategory[] newArray(int size) {
                return new PshCategory[size];
            }
        };
    }

    /**
     * 仓库
     */
    public static class PshDepotEntity implements Parcelable {

        /**
         * depotName and depotAddr are written before pshAdmin. The Parcel constructor below reads
         * them in the same three steps.
         */
        private String depotName;
        private String depotAddr;
        private PshAdminEntity pshAdmin;

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        public String getDepotAddr() {
            return depotAddr;
        }

        public void setDepotAddr(String depotAddr) {
            this.depotAddr = depotAddr;
        }

        public PshAdminEntity getPshAdmin() {
            return pshAdmin;
        }

        public void setPshAdmin(PshAdminEntity pshAdmin) {
            this.pshAdmin = pshAdmin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.depotName);
            dest.writeString(this.depotAddr);
            dest.writeParcelable(this.pshAdmin, flags);
        }

        public PshDepotEntity() {
        }

        /**
         * Mirrors writeToParcel step for step. A null pshAdmin comes back as null.
         */
        protected PshDepotEntity(Parcel in) {
            this.depotName = in.readString();
            this.depotAddr = in.readString();
            this.pshAdmin = in.readParcelable(PshAdminEntity.class.getClassLoader());
        }

        /**
         * Used when ZeroScan reads pshDepot, and in turn reads pshAdmin through PshAdminEntity's
         * loader.
         */
        public static final Parcelable.Creator<PshDepotEntity> CREATOR = new Parcelable.Creator<PshDepotEntity>() {
            @Override
            public PshDepotEntity createFromParcel(Parcel source) {
                return new PshDepotEntity(source);
            }

            @Override
            public PshDepotEntity[] newArray(int size) {
                return new PshDepotEntity[size];
            }
        };

        /**
         * 仓库管理员
         */
        public static class PshAdminEntity implements Parcelable {

            private String adminName;
            private String phone;
            private String email;

            public String getAdminName() {
                return adminName;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.adminName);
                dest.writeString(this.phone);
                dest.writeString(this.email);
            }

            public PshAdminEntity() {
            }

            protected PshAdminEntity(Parcel in) {
                this.adminName = in.readString();
                this.phone = in.readString();
                this.email = in.readString();
            }

            /**
             * Used when PshDepotEntity reads pshAdmin, two levels below ZeroScan.
             */
            public static final Parcelable.Creator<PshAdminEntity> CREATOR = new Parcelable.Creator<PshAdminEntity>() {
                @Override
                public PshAdminEntity createFromParcel(Parcel source) {
                    return new PshAdminEntity(source);
                }

                @Override
                public PshAdminEntity[] newArray(int size) {
                    return new PshAdminEntity[size];
                }
            };
        }
    }
}
