/*
 * Posts a bus event when a history row is clicked. Action 0 posts ItemCallEvent and any other
 * action posts ItemInfoEvent. Each event carries the entry captured at bind time and the holder's
 * position at click time.
 */
package app.history2;

import android.view.View;

import app.history.HistoryEntry;
import bus.EventBusHolder;

public final class RecentItemClickListener implements View.OnClickListener {
   public final int action;
   public final HistoryEntry item;
   public final RecentAdapter.RecentViewHolder holder;

   public RecentItemClickListener(HistoryEntry item, RecentAdapter.RecentViewHolder holder, int action) {
      this.action = action;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View instance) {
      switch (this.action) {
         case 0: {
            // getAdapterPosition() is read when the click happens, not when the row was bound.
            int position = holder.getAdapterPosition();
            EventBusHolder.getDefault().post(new RecentAdapter.ItemCallEvent(item, position));
            return;
         }
         default: {
            // This can be RecyclerView.NO_POSITION (-1) while the row is being removed or a layout
            // is pending.
            int position = holder.getAdapterPosition();
            EventBusHolder.getDefault().post(new RecentAdapter.ItemInfoEvent(item, position));
            return;
         }
      }
   }
}
