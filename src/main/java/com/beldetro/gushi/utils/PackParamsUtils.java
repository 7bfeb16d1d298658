package com.beldetro.gushi.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request object (BaseRequest and its subclasses) into the form-field map the Retrofit
 * services send: one entry per public field, the subclass's and the inherited ones, named as the
 * field. Null fields are left out.
 */
public class PackParamsUtils {

    public static Map<String, String> getHash(Object request) {
        Map<String, String> map = new HashMap<>();
        if (request == null) {
            return map;
        }
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                // A field redeclared in a subclass wins over the inherited one.
                if (map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    // The request class itself need not be public.
                    field.setAccessible(true);
                    Object value = field.get(request);
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
