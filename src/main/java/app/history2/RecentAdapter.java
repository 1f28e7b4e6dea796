/*
 * Feeds a RecyclerView of history rows straight from the database. The item count is a count query
 * over HistoryEntry, and each row and its stable id are fetched by position from
 * HistoryRepository, so the adapter caches nothing. A bound row shows the numbers, a relative
 * timestamp and the sticky state. Its right half posts ItemCallEvent and its left half posts
 * ItemInfoEvent through RecentItemClickListener.
 */
package app.history2;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.history.HistoryEntry;
import app.history.HistoryRepository;

import jp.uchicrew.dailer.R;

public class RecentAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final LayoutInflater inflater;

   public RecentAdapter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      // Ids come from getItemId, which is the entry's rowId, so rows keep their identity when the
      // list changes.
      setHasStableIds(true);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.recent_item, parent, false);
      return new RecentViewHolder(view);
   }

   @Override
   public int getItemCount() {
      // Runs the count query on every call, so the value matches the table at that moment.
      return (int)SQLite
              .selectCountOf()
              .from(HistoryEntry.class)
              .count();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RecentViewHolder viewHolder = (RecentViewHolder) holder;
      HistoryEntry item = HistoryRepository.getEntryAt(position);

      viewHolder.label.setText(item.numbers);
      // Minutes are the smallest unit shown, and an entry older than a week shows its date instead
      // of a relative span.
      CharSequence timestampText = DateUtils.getRelativeDateTimeString(this.context,
              item.timestamp,
              DateUtils.MINUTE_IN_MILLIS,
              DateUtils.WEEK_IN_MILLIS,
              0);
      viewHolder.timestamp.setText(timestampText);

      // Action 0 calls the number, and action 1 on the left half asks for item info.
      viewHolder.rightContainer.setOnClickListener(new RecentItemClickListener(item, viewHolder, 0));

      viewHolder.stickyIcon.setActivated(item.sticky);

      viewHolder.leftContainer.setOnClickListener(new RecentItemClickListener(item, viewHolder, 1));
   }

   @Override
   public long getItemId(int position) {
      HistoryEntry entry = HistoryRepository.getEntryAt(position);
      return entry.rowId;
   }

   public static class RecentViewHolder extends RecyclerView.ViewHolder {
      public final View root;
      public final View leftContainer;
      public final View rightContainer;
      public final TextView label;
      public final TextView timestamp;
      public final ImageView stickyIcon;

      public RecentViewHolder(View root) {
         super(root);
         this.root = root;
         this.rightContainer = root.findViewById(R.id.container_right);

         this.leftContainer = root.findViewById(R.id.container_left);

         this.label = root.findViewById(R.id.label);
         this.timestamp = root.findViewById(R.id.timestamp);
         this.stickyIcon = root.findViewById(R.id.sticky);
      }
   }

   public static class ItemCallEvent {
      public final HistoryEntry entry;

      public ItemCallEvent(HistoryEntry entry, int position) {
         this.entry = entry;
      }
   }

   /**
    * Carries the position so a receiver can refresh just that one row, as NotifyItemRunnable does.
    */
   public static class ItemInfoEvent {
      public final HistoryEntry entry;
      public final int position;

      public ItemInfoEvent(HistoryEntry entry, int position) {
         this.entry = entry;
         this.position = position;
      }
   }
}
