/*
 * Declares a class constructed from a single char that keeps no fields.
 */
package app.text;

public class CharHolder {
    public CharHolder(char character) {

    }
}
