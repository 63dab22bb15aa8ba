/*
 * Hands out RxJava schedulers under several interchangeable names. Every io-style method returns
 * Schedulers.io(), and every UI-style method returns one scheduler that posts to the main looper's
 * Handler. The static checks and string joins forward unchanged to kotlin.jvm.internal.Intrinsics,
 * so their null handling and exceptions are Kotlin's.
 */
package checks;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's scheduler provider (io and computation from RxJava, the UI scheduler on Android's main
 * looper), also carrying the Kotlin-style null and equality checks the generated code calls.
 */
public final class Preconditions {

    /**
     * One scheduler is shared by all instances and is built on first use.
     */
    private static Scheduler mainThread;

    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler getIo() {
        return io();
    }

    public Scheduler subscribeScheduler() {
        return io();
    }

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler ui() {
        return mainScheduler();
    }

    public Scheduler mainThread() {
        return mainScheduler();
    }

    public Scheduler observeScheduler() {
        return mainScheduler();
    }

    /**
     * The method is synchronized on the class, so two first calls at once cannot build two
     * schedulers, and every later call returns the same object. Tasks run on the main thread
     * through Handler.post.
     */
    private static synchronized Scheduler mainScheduler() {
        if (mainThread == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThread = Schedulers.from(handler::post);
        }
        return mainThread;
    }

    /**
     * The equality is null-aware: two nulls are equal; otherwise the result is
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null; with a name, the message names it.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    /**
     * The five parameter checks from here on all forward to one Kotlin call, which throws with the
     * parameter's name when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The four expression checks throw with the expression text in the message when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The three joins behave like Kotlin's string plus, so a null on either side becomes the text
     * "null".
     */
    public static String stringPlus(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concatMessage(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /**
     * Always throws Kotlin's exception for an unset lateinit property, naming that property.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
