// Stand-in for LoadingDialog's StyleManager (com.xiasuhuei321.loadingdialog.manager). It is not
// that library: the stand-in LoadingDialog has one style, so there is nothing to configure.
package com.xiasuhuei321.loadingdialog.manager;

public class StyleManager {
    public StyleManager() {
    }
}
