package app.history2;

/**
 * Refreshes the row at the position carried by an ItemInfoEvent. As a Runnable it can be posted to
 * run later, and the rebind reads the entry at that position again.
 */
public final class NotifyItemRunnable implements Runnable {
   public final HistoryFragment owner;
   public final RecentAdapter.ItemInfoEvent event;

   public NotifyItemRunnable(HistoryFragment owner, RecentAdapter.ItemInfoEvent event) {
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
      // tells the adapter's observers that the one item at this position changed
      owner.adapter.notifyItemRangeChanged(event.position, 1, null);
   }
}
