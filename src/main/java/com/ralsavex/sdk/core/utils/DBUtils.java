/*
 * Builds ContentValues from paired key and value arrays and hands them to a DownloadDao for
 * insertion.
 */
package com.ralsavex.sdk.core.utils;

import android.content.ContentValues;
import android.content.Context;

import com.ralsavex.sdk.others.download.DownloadDao;

public class DBUtils {
    public static ContentValues buildContentValues(String[] keys, String[] values) {
        ContentValues contentValues = new ContentValues();
        // Pairs by index up to the shorter array, so extra keys or values drop; a repeated key
        // keeps its last value.
        for (int i = 0; i < keys.length && i < values.length; i++) contentValues.put(keys[i], values[i]);
        return contentValues;
    }

    public static void doInsert(Context context, DownloadDao dao, String table, ContentValues values) {
        dao.insert(table, values);
    }
}
