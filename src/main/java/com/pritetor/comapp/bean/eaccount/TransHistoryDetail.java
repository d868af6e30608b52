/*
 * Holds one transaction history entry as sixteen String fields, each read and written through a
 * plain getter and setter pair, and toString renders all of them on one line. Nothing is parsed,
 * checked or converted, so dates, times, amounts and balances stay as the exact text that was set.
 * Any field that was never set reads as null.
 */
package com.pritetor.comapp.bean.eaccount;

public class TransHistoryDetail {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly without going through the setters. All of them start as null.
     */
    String tranDate, tranTime, effectDate, crDrMaintInd, reversalDate, tranAmt, ccy,
            sourceType, tranDesc, narrative, previousBalAmt, actualBalAmt, tfrAcctName, tfrAcctNo,
            othBankCode, othBankName;

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    /**
     * The value is returned exactly as stored, and this class places no limit on which indicator
     * values are allowed.
     */
    public String getCrDrMaintInd() {
        return crDrMaintInd;
    }

    public void setCrDrMaintInd(String crDrMaintInd) {
        this.crDrMaintInd = crDrMaintInd;
    }

    public String getReversalDate() {
        return reversalDate;
    }

    public void setReversalDate(String reversalDate) {
        this.reversalDate = reversalDate;
    }

    /**
     * The amount is text, not a number, so a caller that sums or compares amounts must parse it
     * and handle null when nothing was set.
     */
    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    /**
     * previousBalAmt and actualBalAmt are stored separately. Nothing here checks that the previous
     * balance and the transaction amount add up to the actual balance.
     */
    public String getPreviousBalAmt() {
        return previousBalAmt;
    }

    public void setPreviousBalAmt(String previousBalAmt) {
        this.previousBalAmt = previousBalAmt;
    }

    public String getActualBalAmt() {
        return actualBalAmt;
    }

    public void setActualBalAmt(String actualBalAmt) {
        this.actualBalAmt = actualBalAmt;
    }

    public String getTfrAcctName() {
        return tfrAcctName;
    }

    public void setTfrAcctName(String tfrAcctName) {
        this.tfrAcctName = tfrAcctName;
    }

    public String getTfrAcctNo() {
        return tfrAcctNo;
    }

    public void setTfrAcctNo(String tfrAcctNo) {
        this.tfrAcctNo = tfrAcctNo;
    }

    public String getOthBankCode() {
        return othBankCode;
    }

    public void setOthBankCode(String othBankCode) {
        this.othBankCode = othBankCode;
    }

    public String getOthBankName() {
        return othBankName;
    }

    public void setOthBankName(String othBankName) {
        this.othBankName = othBankName;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. String concatenation turns null into the text
        // "null", so an unset date appears as tranDate='null' rather than being left out.
        return "TransHistoryDetail{" +
                "tranDate='" + tranDate + '\'' +
                ", tranTime='" + tranTime + '\'' +
                ", effectDate='" + effectDate + '\'' +
                ", crDrMaintInd='" + crDrMaintInd + '\'' +
                ", reversalDate='" + reversalDate + '\'' +
                ", tranAmt='" + tranAmt + '\'' +
                ", ccy='" + ccy + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", tranDesc='" + tranDesc + '\'' +
                ", narrative='" + narrative + '\'' +
                ", previousBalAmt='" + previousBalAmt + '\'' +
                ", actualBalAmt='" + actualBalAmt + '\'' +
                ", tfrAcctName='" + tfrAcctName + '\'' +
                ", tfrAcctNo='" + tfrAcctNo + '\'' +
                ", othBankCode='" + othBankCode + '\'' +
                ", othBankName='" + othBankName + '\'' +
                '}';
    }
}
