/*
 * Subclasses JPush's JCommonService unchanged, giving the SDK an app-declared service class.
 */
package com.pritetor.comapp.receiver;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {

}
