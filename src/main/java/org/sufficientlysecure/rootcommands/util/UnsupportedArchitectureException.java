/*
 * Checked exception with only the implicit no-argument constructor, so it never carries a message
 * or cause.
 */
package org.sufficientlysecure.rootcommands.util;

public class UnsupportedArchitectureException extends Exception {
}
