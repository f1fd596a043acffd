// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// keeps the context; nothing in this project reads the data dictionary.
package com.zhongan.appbasemodule.datadictionary;

import android.content.Context;

public class DataDicManager {
    public static final DataDicManager instance = new DataDicManager();

    private Context context;

    public void init(Context c) {
        context = c.getApplicationContext();
    }
}
