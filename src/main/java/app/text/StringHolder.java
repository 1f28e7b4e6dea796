/*
 * Holds one string in a public final field that is set only at construction.
 */
package app.text;

public class StringHolder {
    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
