/*
 * Holds twelve double totals: sell and buy sides plus store, lg, getTotal, futureWeight and
 * futurePrice. Each has a getter and a setter, toString prints all of them, and no value is
 * derived from another.
 */
package com.pritetor.comapp.bean;

public class Form {
    /**
     * Every field is a primitive double, so an unset total reads 0.0, and if callers add money
     * values, 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double sellTotalproductMoney;

    private double buyTotalCounter;

    private double store;
    private double lg;
    /**
     * Because the field itself is named getTotal, its accessors become getGetTotal and
     * setGetTotal.
     */
    private double getTotal;
    private double sellStorage;
    private double buyTotalproductMoney;
    private double sellTotalCounter;
    private double futureWeight;
    /**
     * futureWeight and futurePrice are stored independently, and nothing here multiplies them, so
     * any product of the two is left to callers.
     */
    private double futurePrice;
    private double sellInnerWeight;
    /**
     * sellInnerWeight and buyInnerWeight mirror each other for the two sides, and neither is
     * checked to be non-negative.
     */
    private double buyInnerWeight;

    public double getSellTotalproductMoney() {
        return sellTotalproductMoney;
    }

    public void setSellTotalproductMoney(double sellTotalproductMoney) {
        this.sellTotalproductMoney = sellTotalproductMoney;
    }

    public double getBuyTotalCounter() {
        return buyTotalCounter;
    }

    public void setBuyTotalCounter(double buyTotalCounter) {
        this.buyTotalCounter = buyTotalCounter;
    }

    public double getStore() {
        return store;
    }

    public void setStore(double store) {
        this.store = store;
    }

    public double getLg() {
        return lg;
    }

    public void setLg(double lg) {
        this.lg = lg;
    }

    public double getGetTotal() {
        return getTotal;
    }

    public void setGetTotal(double getTotal) {
        this.getTotal = getTotal;
    }

    public double getSellStorage() {
        return sellStorage;
    }

    public void setSellStorage(double sellStorage) {
        this.sellStorage = sellStorage;
    }

    public double getBuyTotalproductMoney() {
        return buyTotalproductMoney;
    }

    public void setBuyTotalproductMoney(double buyTotalproductMoney) {
        this.buyTotalproductMoney = buyTotalproductMoney;
    }

    public double getSellTotalCounter() {
        return sellTotalCounter;
    }

    public void setSellTotalCounter(double sellTotalCounter) {
        this.sellTotalCounter = sellTotalCounter;
    }

    public double getFutureWeight() {
        return futureWeight;
    }

    public void setFutureWeight(double futureWeight) {
        this.futureWeight = futureWeight;
    }

    public double getFuturePrice() {
        return futurePrice;
    }

    public void setFuturePrice(double futurePrice) {
        this.futurePrice = futurePrice;
    }

    public double getSellInnerWeight() {
        return sellInnerWeight;
    }

    public void setSellInnerWeight(double sellInnerWeight) {
        this.sellInnerWeight = sellInnerWeight;
    }

    public double getBuyInnerWeight() {
        return buyInnerWeight;
    }

    public void setBuyInnerWeight(double buyInnerWeight) {
        this.buyInnerWeight = buyInnerWeight;
    }

    /**
     * Fields are printed in declaration order with default double formatting, so 1500 prints as
     * 1500.0 and a value of ten million prints in exponent form as 1.0E7.
     */
    @Override
    public String toString() {
        return "Form{" +
                "sellTotalproductMoney=" + sellTotalproductMoney +

                ", buyTotalCounter=" + buyTotalCounter +
                ", store=" + store +
                ", lg=" + lg +
                ", getTotal=" + getTotal +
                ", sellStorage=" + sellStorage +
                ", buyTotalproductMoney=" + buyTotalproductMoney +
                ", sellTotalCounter=" + sellTotalCounter +
                ", futureWeight=" + futureWeight +
                ", futurePrice=" + futurePrice +
                ", sellInnerWeight=" + sellInnerWeight +
                ", buyInnerWeight=" + buyInnerWeight +
                '}';
    }
}
