/*
 * Holds five integer counters with plain getters and setters and a toString that prints each of
 * them, and extends BaseBean with itself as the type argument.
 */
package com.pritetor.comapp.bean;

import com.pritetor.comapp.Application.BaseBean;

public class AA extends BaseBean<AA> {

    /**
     * The five counters are primitive ints, so a count the caller never sets reads as 0 rather
     * than null.
     */
    private int financingUnSuccess; //融资未通过审核添加结果的数量
    private int orderNum; // 待处理订单数量
    private int waitTradeNum; // 待交易合同数量
    private int brandOrderNum; // 品牌订单
    private int brandProductNum; // 品牌商品

    public int getFinancingUnSuccess() {
        return financingUnSuccess;
    }

    public void setFinancingUnSuccess(int financingUnSuccess) {
        this.financingUnSuccess = financingUnSuccess;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getWaitTradeNum() {
        return waitTradeNum;
    }

    public void setWaitTradeNum(int waitTradeNum) {
        this.waitTradeNum = waitTradeNum;
    }

    public int getBrandOrderNum() {
        return brandOrderNum;
    }

    public void setBrandOrderNum(int brandOrderNum) {
        this.brandOrderNum = brandOrderNum;
    }

    public int getBrandProductNum() {
        return brandProductNum;
    }

    public void setBrandProductNum(int brandProductNum) {
        this.brandProductNum = brandProductNum;
    }

    /**
     * The fields are printed in declaration order, which makes a logged instance easy to match
     * against the field list above.
     */
    @Override
    public String toString() {
        return "AA{" +
                "financingUnSuccess=" + financingUnSuccess +
                ", orderNum=" + orderNum +
                ", waitTradeNum=" + waitTradeNum +
                ", brandOrderNum=" + brandOrderNum +
                ", brandProductNum=" + brandProductNum +
                '}';
    }
}
