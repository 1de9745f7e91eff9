/*
 * Outer list adapter that shows one row per distinct time. Each row has a time label and a
 * three-column grid backed by a new HistoryImageAdapter holding that time's records.
 * HistoryFragment supplies the ordered time list and the time-to-records map through the two
 * setters. A row's position indexes timeList, and the time found there is the key into the map.
 * Record ids from long presses in the inner grids are forwarded to onItemClickListener.
 */
package com.example.light_year.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZQHistoryAdapter extends RecyclerView.Adapter<ZQHistoryAdapter.ViewHolder> {
    public Activity context;
    /**
     * Both collections start empty, so the adapter shows no rows until the setters are called.
     */
    private List<String> timeList = new ArrayList<String>();
    private HashMap<String, List> userList = new HashMap<String, List>();

    public ZQHistoryAdapter(Activity context) {
        this.context = context;
    }

    public void setList(List<String> timeList) {
        this.timeList = timeList;
        notifyDataSetChanged();
    }

    public void setUserList(HashMap<String, List> userList) {
        this.userList = userList;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The map must contain every time in timeList; a missing key would give the inner adapter
        // a null list, and its getItemCount would fail.
        String time = timeList.get(position);
        List<User> list = userList.get(time);
        // A new inner adapter and layout manager are created on each bind, so a recycled row's
        // grid is replaced entirely rather than updated.
        HistoryImageAdapter imageAdapter = new HistoryImageAdapter(context, list, time);
        holder.time.setText(time);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        holder.recyclerView.setAdapter(imageAdapter);
        holder.recyclerView.setLayoutManager(manager);

        // Forwards the inner adapter's record id outward and ignores it when no listener is set.
        imageAdapter.setOnLongItemClickList(new HistoryImageAdapter.OnItemLongClickListener() {
            @Override
            public void onClick(long l) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(l);
                }
            }
        });

    }

    public OnItemClickListener onItemClickListener;

    public void setOnLongItemClickList(OnItemClickListener onItemClickList) {
        this.onItemClickListener = onItemClickList;
    }

    public interface OnItemClickListener {
        public void onClick(long id);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row uses the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView time;

        public ViewHolder(View item) {
            super(item);
            recyclerView = (RecyclerView) item.findViewById(R.id.item_history_recycler);
            time = (TextView) item.findViewById(R.id.item_history_time);
        }
    }

}
