/*
 * Stand-in for the unserved LitePal library: the base of stored models.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /** Inserts the model, or replaces the row with its id, and keeps the id it got. */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                    if (((Number) value).longValue() == 0) {
                        continue;
                    }
                }
                values.put(field.getName(), value == null ? null : value.toString());
            }
            long id = LitePal.table(getClass()).replace(getClass().getSimpleName(), null, values);
            if (idField != null && id != -1) {
                idField.setLong(this, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            // LitePal's save returns false on failure; this one throws instead.
            throw new IllegalStateException(e);
        }
    }
}
