/*
 * Declares an empty class with no fields or methods.
 */
package one.farakav.dictionary.utils;

public class Constant {
}
