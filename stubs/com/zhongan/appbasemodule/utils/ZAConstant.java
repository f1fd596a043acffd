// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// only the constant that this project reads.
package com.zhongan.appbasemodule.utils;

public class ZAConstant {
    public static final String Baoku = "baoku";
}
