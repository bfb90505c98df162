package com.selvavio.cloud.television.infra.utils;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {
    /** The view model class: the first type argument of the nearest generic superclass, or null. */
    public static Class getViewModel(Object owner) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) a)) return (Class) a;
            }
        }
        return null;
    }
}
