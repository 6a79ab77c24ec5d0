/*
 * Static helpers for combining hashes and ending a built string.
 */
package util;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static int combineHash(int a, int b, int multiplier) {
        // Adds, then multiplies: 3, 4 and 31 give 217.
        return (a + b) * multiplier;
    }

    public static String finishString(StringBuilder sb, String s, char end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }
}
