/*
 * Shows the call history list in a RecyclerView backed by RecentAdapter, with an ad view and a
 * clear menu item. It listens on the default event bus between onStart and onStop. Tapping an
 * entry posts its formatted number as a StringHolder, and toggling an entry flips and saves its
 * sticky flag. A confirmed clear dialog starts clearing of non-sticky entries on a separate
 * thread. Repository position events refresh the list and the menu, whose clear item is enabled
 * only while the adapter has items.
 */
package app.history2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HistoryBinding;
import app.text.StringHolder;
import app.history.ClearUnstickyThread;
import app.history.HistoryRepository;
import jp.uchicrew.dailer.R;
import dialog.ConfirmDialog;
import dialog.DialogEvents;
import dtmf.TonePlayer;
import m3.LayoutHelper;
import bus.EventBusHolder;
import r3.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 履歴タブのフラグメント.
 */
public class HistoryFragment extends BaseFragment {

    public RecentAdapter adapter;

    public HistoryBinding binding;

    public MenuItem clearMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once here, and onCreateView attaches this same instance to each
        // newly inflated list.
        adapter = new RecentAdapter(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.recent, menu);

        // Kept so that onPrepareOptionsMenu, which runs after this method fills the menu, can
        // enable or disable the clear item.
        clearMenuItem = menu.findItem(R.id.menu_clear);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        var rootView = inflater.inflate(R.layout.fragment_history, container, false);
        binding = DataBindingUtil.bind(rootView);
        binding.historyList.setLayoutManager(new LinearLayoutManager(getActivity()));

        setHasOptionsMenu(true);

        LayoutHelper.setUp(requireContext(), binding.adView);
        binding.historyList.setAdapter(adapter);

        return rootView;
    }

    /***
     * 履歴項目をクリックした時の処理.
     *
     * @param info 履歴項目情報.
     */
    @Subscribe
    public void onEvent(RecentAdapter.ItemCallEvent info) {
        var historyEntry = info.entry;
        // Subscribers to StringHolder events get the number in the form TonePlayer.format returns,
        // not the raw stored digits.
        var number = TonePlayer.format(historyEntry.numbers);

        var event = new StringHolder(number);
        EventBusHolder.getDefault().post(event);
    }

    /**
     * 履歴項目の固定状態を切り替える処理.
     *
     * @param info 履歴項目情報.
     */
    @Subscribe
    public void onEvent(RecentAdapter.ItemInfoEvent info) {
        var entry = info.entry;
        entry.sticky = !entry.sticky;
        // The toggled flag is saved first; the row refresh is then posted to the UI thread,
        // because this subscriber uses the default posting thread mode and may run on the poster's
        // thread.
        entry.save();

        if (adapter != null) {
            var run = new NotifyItemRunnable(this, info);

            var activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(run);
            } else {
                Log.d("no activity.");
            }
        }
    }

    /**
     * 確認ダイアログで肯定ボタンが押されたら履歴をクリアする.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogEvents.ResultEvent event) {
        // The tag check ignores results from dialogs opened by other screens; only this class's
        // name, passed as the tag in onOptionsItemSelected, matches.
        if (event.tag.equals(getClass().getName()) && (event.which == DialogInterface.BUTTON_POSITIVE)) {
            // The clearing runs off the main thread, so this handler returns at once.
            new ClearUnstickyThread(2).start();
        }
    }

    /**
     * オプションメニュー項目がクリックされたときの処理.
     * 履歴のクリア.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_clear) {
            var dialog = ConfirmDialog.newInstance(getClass().getName(),
                                        getString(R.string.msg_clear_confirm), null);

            dialog.show(requireActivity().getSupportFragmentManager(), null);
        }

        // The superclass result is returned even when the clear item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (adapter != null) {
            var count = adapter.getItemCount();
            // The clear item is enabled only when the adapter has at least one item; the flag is
            // set both through the stored field and through a fresh lookup in the passed menu.
            clearMenuItem.setEnabled(count > 0);

            menu.findItem(R.id.menu_clear).setEnabled(count > 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoryRepository.PositionEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        var activity = getActivity();
        if (activity != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again, so the clear item
            // follows the new item count.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lives only while the fragment is started, so events posted while it is
        // stopped are not delivered here.
        EventBusHolder.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBusHolder.getDefault().unregister(this);
        super.onStop();
    }

}
