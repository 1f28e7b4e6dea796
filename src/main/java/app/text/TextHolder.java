/*
 * Holds one string in a public final field that is assigned once, in the constructor.
 */
package app.text;

public class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
