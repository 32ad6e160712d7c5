package androidx.activity;

/** The first commit's (R8) outline class: rethrows a failed result (z) and joins strings (j, k, t). */
public final class b_2 {
    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String j(String a, Object b, String c) {
        return a + b + c;
    }

    public static String k(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String t(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
