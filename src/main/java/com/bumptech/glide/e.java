package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Null checks, equality and coroutine launch shared by the Java screens.
 */
public final class e {
    private e() {
    }

    public static boolean g(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Checks a parameter that must not be null. */
    public static void v(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Checks an expression that must not be null. */
    public static void u(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Launches block on scope; a null context means the scope's own. start and flags are kept from
     * the callers' form, which always starts at once.
     */
    public static Job r0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int flags) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
