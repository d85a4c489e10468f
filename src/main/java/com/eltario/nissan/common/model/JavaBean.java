/*
 * Gives subclasses a reflective toString that lists field names and values, one "name=value" line
 * each. It gathers every field declared by the runtime class, then the public and protected fields
 * declared by each superclass up to Object, and reads each value from this object. A field that
 * cannot be read is logged and left out of the text.
 */
package com.eltario.nissan.common.model;

import com.eltario.nissan.common.pickutil.LogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public class JavaBean implements Serializable {
    private static final long serialVersionUID = -6111323241670458039L;
    @Override
    public String toString() {
        ArrayList<Field> fields = new ArrayList<>();

        //从本类开始，递归获取当前类及其父类的所有属性
        Class clazz = this.getClass();
        // All of the runtime class's own fields are taken, private and static included.
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        //一直追溯到Object类
        while (clazz != Object.class) {
            clazz = clazz.getSuperclass();
            Field[] superFields = clazz.getDeclaredFields();
            //只读取共有或保护属性
            for(Field field : superFields) {
                int mod = field.getModifiers();
                if(Modifier.isPublic(mod ) || Modifier.isProtected(mod)) {
                    fields.add(field);
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        Field[] result = new Field[fields.size()];
        fields.toArray(result);
        for (Field field : result) {
            String name = field.getName();
            try {
                // A readable field count holding 3 adds "count=3" and a newline; with no readable
                // fields the result is an empty string.
                Object value = field.get(this);
                sb.append(name).append("=").append(value).append("\n");
            } catch (IllegalAccessException e) {
                LogUtils.error(e);
            }
        }
        return sb.toString();
    }
}
