/*
 * Draws a fixed pair of items and marks one of them as selected. The constructor takes the index
 * to mark. That item shows view2 and hides view, while the other shows view and hides view2.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;

public class ItemBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Index of the marked item. With two items, only 0 or 1 marks anything; any other value leaves
     * both items unmarked.
     */
    private int positions;

    public ItemBannerAdapter(Context context,int positions) {
        this.context = context;
        this.positions = positions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner_recycler_adapter,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder hol = (ViewHolder) holder;
        // Both visibilities are set in each branch because a recycled holder may still be in the
        // other state.
        if (position == positions) {
            hol.view2.setVisibility(View.VISIBLE);
            hol.view.setVisibility(View.GONE);
        }else {
            hol.view.setVisibility(View.VISIBLE);
            hol.view2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The item count is fixed at two, whatever value positions holds.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        View view2;

        public ViewHolder(View view){
            super(view);
            this.view = view.findViewById(R.id.item_banner_recycler_view);
            view2 = view.findViewById(R.id.item_banner_recycler_view2);
        }
    }

}
