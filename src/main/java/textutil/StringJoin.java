package textutil;

public final class StringJoin {
   /**
    * Joins the parts in order; a null part reads as "null".
    */
   public static String concat(String... parts) {
      StringBuilder builder = new StringBuilder();
      for (String part : parts) {
         builder.append(part);
      }
      return builder.toString();
   }
}
