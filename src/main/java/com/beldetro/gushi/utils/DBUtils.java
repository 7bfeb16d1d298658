/*
 * Maps each cursor row to a new object of the given class by reflection. Every declared field is
 * matched to a column named after its lowercased field name. Only int, String, long and boolean
 * fields are filled. Other field types, and fields with no matching column, keep their defaults.
 */
package com.beldetro.gushi.utils;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DBUtils {


    /**
     * Reads from the cursor's current position onward, so a fresh cursor yields every row. The
     * class needs an accessible no-argument constructor. Any exception makes the whole call return
     * null rather than a partial list.
     */
    public static ArrayList cursorToList(Cursor cursor, Class cls) {

        try {
            ArrayList arrayList = new ArrayList();//创建对象集合
            Field[] fields = cls.getDeclaredFields();//取得cls的所有字段
            while (cursor.moveToNext()) { //遍历cursor对象
                Object obj = cls.newInstance();//创建cls对象
                for (Field field : fields) {//遍历cls中的字段
                    field.setAccessible(true);//强制访问private成员
                    // A field named userId is looked up as column userid.
                    String colomeName = field.getName().toLowerCase();
                    Class<?> fieldType = field.getType();
                    int index = cursor.getColumnIndex(colomeName);
                    if (index == -1) {
                        continue;
                    }
                    Object value = null;
                    switch (fieldType.getSimpleName()) {
                        case "int":
                            value = cursor.getInt(index);
                            break;
                        case "String":
                            value = cursor.getString(index);
                            break;
                        case "long":
                            value = cursor.getLong(index);
                            break;
                        case "boolean":
                            // Booleans are read as integers; any non-zero value becomes true and 0
                            // becomes false.
                            value = (cursor.getInt(index) != 0);
                            break;
                        default:
                            continue;
                    }
                    field.set(obj, value);
                }
                arrayList.add(obj);//将对象设置到集合中
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



}
