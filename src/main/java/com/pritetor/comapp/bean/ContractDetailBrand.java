/*
 * Describes one listed product with fifteen fields and plain accessors. Quantities, price and
 * times are Strings, while productType, currency and payType are int codes. The accessors store
 * and return values as given, and toString reports ten of the fields.
 */
package com.pritetor.comapp.bean;

public class ContractDetailBrand {

    private String catName; //品项名称
    private String productTitle; //商品标题
    /**
     * sellNum and remainNum are Strings, so comparing or subtracting them needs numeric parsing;
     * as plain Strings "10" sorts before "9".
     */
    private String sellNum; //购买数量
    private String remainNum; //剩余数量
    private String productEndtime; //失效时间
    /**
     * The price is a String too, so it keeps whatever formatting the source gave, and nothing here
     * rounds it.
     */
    private String productPrice; //单价/担
    private String productAtime; //添加时间
    private String depotName; //仓库简称
    private String productId; //唯一id
    /**
     * productType is an int code, and its values are not enumerated in this class.
     */
    private int productType; //挂牌类型

    /**
     * productAvaliable, productText and productImg are left out of toString, so they do not appear
     * in logged output.
     */
    private String productAvaliable; //产地
    private String productText; //备注
    private String productImg; //图片地址
    /**
     * currency and payType carry the codes 1 and 2 given in the notes beside them, yet any other
     * int, including the default 0 of an unset field, is accepted and kept as is.
     */
    private int currency; //1人民币 2美元
    private int payType; //1全款 2首付款

    /**
     * The payType and currency accessors come before those of fields declared earlier, and this
     * ordering has no effect on behavior.
     */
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

    public String getProductAvaliable() {
        return productAvaliable;
    }

    public void setProductAvaliable(String productAvaliable) {
        this.productAvaliable = productAvaliable;
    }

    public String getProductText() {
        return productText;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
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

    public String getSellNum() {
        return sellNum;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getProductEndtime() {
        return productEndtime;
    }

    public void setProductEndtime(String productEndtime) {
        this.productEndtime = productEndtime;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Lists the first ten declared fields in declaration order and leaves out productAvaliable,
     * productText, productImg, currency and payType.
     */
    @Override
    public String toString() {
        return "ContractDetailBrand{" +
                "catName='" + catName + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", sellNum='" + sellNum + '\'' +
                ", remainNum='" + remainNum + '\'' +
                ", productEndtime='" + productEndtime + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", productAtime='" + productAtime + '\'' +
                ", depotName='" + depotName + '\'' +
                ", productId='" + productId + '\'' +
                ", productType=" + productType +
                '}';
    }
}
