/*
 * Integer keys that setDataBindingVariables in CurationComicBindingModel_ passes to
 * ViewDataBinding.setVariable to pick a layout variable; that model uses item (7) and listener
 * (11), and each key is a distinct value from 0 to 18.
 */
package com.jalnerix.mangalife.app;

public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int comic = 2;

    public static final int content = 3;

    public static final int email = 4;

    public static final int firstInstallDate = 5;

    public static final int header = 6;

    public static final int item = 7;

    public static final int keyword = 8;

    public static final int likeListener = 9;

    public static final int linkListener = 10;

    public static final int listener = 11;

    public static final int message = 12;

    public static final int name = 13;

    public static final int profile = 14;

    public static final int tag = 15;

    public static final int text = 16;

    public static final int viewModel = 17;

    public static final int viewmodel = 18;
}
