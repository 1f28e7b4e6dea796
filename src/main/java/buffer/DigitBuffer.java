package buffer;

/**
 * The dial pad's text. content is a StringBuffer because the tone task edits it from its own
 * thread.
 */
public final class DigitBuffer {
   public final StringBuffer content;

   public DigitBuffer(int capacity) {
      this.content = new StringBuffer(capacity);
   }

   public int length() {
      return this.content.length();
   }

   @Override
   public String toString() {
      return this.content.toString();
   }
}
