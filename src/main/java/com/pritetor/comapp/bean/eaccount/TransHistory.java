/*
 * Pairs one AppHeader with a list of TransHistoryDetail entries; both start null, and the setters
 * and getters pass the same references through without copying.
 */
package com.pritetor.comapp.bean.eaccount;

import java.util.List;

/**
 * 
 *交易明细
 */
public class TransHistory {
	  AppHeader appHeader;
	  List<TransHistoryDetail> tranHistDetail;
	public AppHeader getAppHeader() {
		return appHeader;
	}
	public void setAppHeader(AppHeader appHeader) {
		this.appHeader = appHeader;
	}
	public List<TransHistoryDetail> getTranHistDetail() {
		return tranHistDetail;
	}
	public void setTranHistDetail(List<TransHistoryDetail> tranHistDetail) {
		this.tranHistDetail = tranHistDetail;
	}
}
