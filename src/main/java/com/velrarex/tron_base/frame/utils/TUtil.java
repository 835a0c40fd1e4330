/*
 * Walks from the owner's class up its superclasses and instantiates the type argument at index
 * from the first generic superclass that has a concrete class there.
 */
package com.velrarex.tron_base.frame.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the presenter and model that a screen names as its type arguments.
 */
public class TUtil {
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object owner, int index) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // For Screen extends BaseActivity<LoginPresenter, LoginModel>, index 1 builds a
                // LoginModel; a type variable at that position is skipped and the walk continues
                // upward.
                if (args.length > index && args[index] instanceof Class) {
                    try {
                        return ((Class<T>) args[index]).newInstance();
                    } catch (ReflectiveOperationException e) {
                        // Thrown when that class lacks an accessible no-argument constructor or is
                        // abstract.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // No level names a class at that position.
        return null;
    }
}
