package com.pritetor.comapp.bean.eaccount;

/**
 * 交易明细的报文头
 * No field of it is read; it is kept so that TransHistory parses whole.
 */
public class AppHeader {
}
