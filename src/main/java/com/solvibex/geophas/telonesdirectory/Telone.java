/*
 * Holds one directory entry as four strings, a town name, an old and a new area code and a prefix,
 * all set once in the constructor and only read afterwards through the getters.
 */
package com.solvibex.geophas.telonesdirectory;

public class Telone {

    private String mCityTown;
    private String mOldAreaCode;
    private String mNewAreaCode;
    private String mPrefix;

    public Telone(String cityTown, String oldAreaCode, String newAreaCode, String prefix) {
        mCityTown = cityTown;
        mOldAreaCode = oldAreaCode;
        mNewAreaCode = newAreaCode;
        mPrefix = prefix;
    }

    public String getmCityTown() {
        return mCityTown;
    }

    public String getmOldAreaCode() {
        return mOldAreaCode;
    }

    public String getmNewAreaCode() {
        return mNewAreaCode;
    }

    public String getmPrefix() {
        return mPrefix;
    }
}
