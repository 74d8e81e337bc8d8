/*
 * Each row is a Row copied out of a download manager cursor in onResume and then drawn by
 * DownloadAdapter, so the list stays fixed between resumes. A tap is acted on only for a row whose
 * copied status was successful: the manager's file URI for that id goes to DownHelp.install. The
 * empty text and the list are both set from the same query result, so they always agree.
 */
package com.garrario.onegametrade.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.base.BaseTitleActivity;
import com.garrario.onegametrade.lifecycle.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's downloads, as the platform's download manager has them: name and state of each;
 * a finished package is installed on a tap. The list is read again each time the screen shows.
 */
public class DownloadActivity extends BaseTitleActivity<BasePresenter> {
    private DownloadAdapter adapter;
    private TextView tvEmpty;

    @Override
    public String getTitleName() {
        return "下载管理";
    }

    @Override
    public int getContentView() {
        return R.layout.yhjy_activity_download;
    }

    @Override
    public BasePresenter getPersenter() {
        return new BasePresenter(this);
    }

    @Override
    public boolean isShowLoad() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // The row is the copy from the last onResume, so its status can be older than the
                // manager's current state.
                Row row = adapter.getItem(position);
                if (row.status == DownloadManager.STATUS_SUCCESSFUL) {
                    // getUriForDownloadedFile gives null for a download that no longer exists or
                    // has not completed, and DownHelp.install then returns without starting
                    // anything.
                    DownHelp.install(mContext, DownHelp.manager(mContext).getUriForDownloadedFile(row.id));
                }
            }
        });
    }

    /**
     * Left empty because the list is built in onResume, which also runs on coming back from the
     * installer.
     */
    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Row> rows = new ArrayList<>();
        // A query with no filter returns every download the manager holds for this app, in any
        // state.
        Cursor cursor = DownHelp.manager(this).query(new DownloadManager.Query());
        if (cursor != null) {
            // moveToNext starts before the first row, so each row is read exactly once; the cursor
            // can be closed afterwards because Row holds plain copies.
            while (cursor.moveToNext()) {
                Row row = new Row();
                row.id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                row.title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                row.status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                row.done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // The manager reports -1 here while the size is still unknown, which is why
                // state() checks total > 0 before dividing.
                row.total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                rows.add(row);
            }
            cursor.close();
        }
        // setList replaces the previous rows, so downloads removed since the last resume
        // disappear.
        adapter.setList(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static class Row {
        long id;
        String title;
        int status;
        long done;
        long total;
    }

    static class DownloadAdapter extends BaseQuickAdapter<Row, BaseViewHolder> {
        DownloadAdapter() {
            super(R.layout.yhjy_item_download);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Row item) {
            helper.setText(R.id.tv_name, item.title);
            helper.setText(R.id.tv_state, state(item));
        }

        private static String state(Row item) {
            switch (item.status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    return "已完成，点击安装";
                case DownloadManager.STATUS_FAILED:
                    return "下载失败";
                case DownloadManager.STATUS_PAUSED:
                    return "已暂停";
                case DownloadManager.STATUS_RUNNING:
                    // The multiplication runs on longs before the division, so small fractions do
                    // not collapse to 0: done 2,500,000 of total 10,000,000 gives 250,000,000 /
                    // 10,000,000 = 25, shown as "下载中 25%".
                    return item.total > 0 ? "下载中 " + (item.done * 100 / item.total) + "%" : "下载中";
                // Covers STATUS_PENDING and any other status value.
                default:
                    return "等待下载";
            }
        }
    }
}
