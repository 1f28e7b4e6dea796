package dialog;

public final class DialogEvents {
   /**
    * A dialog's button press: the tag its opener gave and the DialogInterface button.
    */
   public static class ResultEvent {
      public final String tag;
      public final int which;

      public ResultEvent(String tag, int which) {
         this.tag = tag;
         this.which = which;
      }
   }
}
