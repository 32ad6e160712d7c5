/*
 * Checked exception with no message or fields of its own; only its type carries meaning.
 */
package com.oblevia.govegan.data.model;

public final class GoogleIdTokenNullException extends Exception {
    public static final int $stable = 0;
}
