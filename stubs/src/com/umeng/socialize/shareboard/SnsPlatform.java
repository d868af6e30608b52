// Stand-in for Umeng share's SnsPlatform (com.umeng.socialize.shareboard, Umeng share SDK). It is
// not that library: one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
}
