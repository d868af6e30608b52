/*
 * Carries eight fields for one order record through getters and setters with no checks or derived
 * values; userId and orderStatus are ints and the other six are Strings.
 */
package com.pritetor.comapp.bean;

public class BrandRecord {

    /**
     * The id is a String while userId is an int, and neither is parsed or range-checked here.
     */
    private String id; //唯一订单号
    private String userSeat;// 客户卖区
    private String buyTime; //买入时间
    private int userId; //用户id

    private String originalName; //原单名称
    private String productTitle; //商品标题
    /**
     * Any int is stored unchanged, including codes outside the 0, 1 and 3 noted beside it, because
     * the setter does no validation.
     */
    private int orderStatus; //原单交易状态 0: 未支付 1:已支付 3:取消支付
    private String tradeNum; //商品交易号

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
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

    /**
     * The output starts with productTitle and lists seven fields, and originalName is not among
     * them, so it does not show when a record is logged.
     */
    @Override
    public String toString() {
        return "BrandRecord{" +
                "productTitle='" + productTitle + '\'' +
                ", orderStatus=" + orderStatus +
                ", tradeNum='" + tradeNum + '\'' +
                ", id='" + id + '\'' +
                ", userSeat='" + userSeat + '\'' +
                ", buyTime='" + buyTime + '\'' +
                ", userId=" + userId +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSeat() {
        return userSeat;
    }

    public void setUserSeat(String userSeat) {
        this.userSeat = userSeat;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
