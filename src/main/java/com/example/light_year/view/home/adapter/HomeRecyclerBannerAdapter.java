/*
 * Renders a one-item home banner built around a comparison area. Dragging a handle image across it
 * resizes the width of one image layer. On bind, the layer starts at about half the screen. A
 * one-shot global layout listener then sizes and centres the handle, once the area's measured size
 * is known. A touch listener moves the handle and keeps the layer's width at the handle's centre.
 * A tap on the outer layout goes to the Tracker and then to an optional item-click listener.
 * getItemCount always reports one item, so only position 0 is bound.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.home.view.RadiusImageView;

public class HomeRecyclerBannerAdapter extends RecyclerView.Adapter<HomeRecyclerBannerAdapter.ViewHolder> {
    /**
     * Used for inflation, for the window service and for the dp conversion in the drag bounds.
     */
    private Context context;
    /**
     * Optional; the tap handler checks it for null before calling it.
     */
    public OnItemClickListener onItemClickListener;

    public HomeRecyclerBannerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_banner_adapter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 1 hides the comparison area and shows the large image and top text. Every other
        // position shows the comparison area and hides the top text. The large image is set
        // INVISIBLE rather than GONE, so it still takes up layout space.
        if (position == 1) {
            holder.contrastLayout.setVisibility(View.GONE);
            holder.bigImg.setVisibility(View.VISIBLE);
            holder.topText.setVisibility(View.VISIBLE);
        }else {
            holder.contrastLayout.setVisibility(View.VISIBLE);
            holder.bigImg.setVisibility(View.INVISIBLE);
            holder.topText.setVisibility(View.GONE);
            // Screen width from the default display's metrics. It drives the layer's starting
            // width, the handle's centring and the drag bounds.
            WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            systemService.getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;

            ViewGroup.LayoutParams lp = holder.pathLayout.getLayoutParams();
            // Starts the resized layer at half the screen less 5px, e.g. 540 - 5 = 535px on a
            // 1080px-wide screen.
            lp.width = (screenWidth / 2) - 5;

            // Sizes are read in a global layout callback because the area has no measured width or
            // height until it has been laid out.
            holder.contrastLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = holder.contrastLayout.getHeight();
                    int contrastWidth = holder.contrastLayout.getWidth();

                    Loger.d("TAG","onGlobalLayout: "+contrastWidth);
                    RelativeLayout.LayoutParams layoutParams;
                    // A comparison area of 700px or narrower sizes the handle from a fifth of its
                    // width; a wider one uses a quarter. For example, 600px gives 120px, and
                    // 1000px gives 250px.
                    if (contrastWidth <= 700) {
                        int size = contrastWidth / 5;
                        // For a 600px-wide, 400px-high area on a 1080px screen this yields a 120px
                        // square handle. Its margins are 540 - 60 - 15 = 465px left and 200 - 30 =
                        // 170px top.
                        layoutParams = new RelativeLayout.LayoutParams(size, size);
                        // The left margin centres the handle on the screen's midline, shifted a
                        // further 15px left. The top margin puts it 30px above the area's vertical
                        // middle.
                        layoutParams.setMargins((screenWidth / 2) - (size / 2) - 15, (height / 2) - 30, 0, 0);

                    }else {
                        // Same placement as the narrow case, but shifted 10px instead of 15px.
                        // E.g. a 1000px area on a 1080px screen gives a 250px handle with left
                        // margin 540 - 125 - 10 = 405px.
                        int size = contrastWidth / 4;
                        layoutParams = new RelativeLayout.LayoutParams(size, size);
                        layoutParams.setMargins((screenWidth / 2) - (size / 2) - 10, (height / 2) - 30, 0, 0);
                    }
                    holder.bottomDrag.setLayoutParams(layoutParams);

                    // Removing the listener after its first run stops later layout passes from
                    // putting a dragged handle back at its starting place.
                    holder.bottomDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            holder.bottomDrag.setOnTouchListener(new View.OnTouchListener() {
                // Gap between the finger's raw x and the handle's left margin at touch-down.
                // Keeping it lets the handle move by the finger's travel instead of jumping its
                // left edge under the finger.
                private int xDelta;
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int X = (int) event.getRawX();
                    // Events within 30dp of either screen edge are skipped, so the handle cannot
                    // be dragged to the edges. They are still consumed, because the method returns
                    // true in every case.
                    int edgeMargin = Utils.dp2px(context, 30.0f);
                    if (X > edgeMargin && X < (screenWidth - edgeMargin)) {

                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                xDelta = X - lParams.leftMargin;
                                // Stops ancestor views from intercepting the rest of this gesture,
                                // so horizontal drags stay with the handle.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                ViewGroup.LayoutParams lp = holder.pathLayout.getLayoutParams();
                                // The layer's width follows the handle's centre: the new left
                                // margin plus half the handle's width. E.g. touch-down at x=500
                                // with leftMargin 405 gives xDelta 95. Moving to x=700 puts the
                                // margin at 605, and with a 250px handle the layer width at 730.
                                lp.width = X - xDelta + holder.bottomDrag.getWidth() / 2;
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                layoutParams.leftMargin = X - xDelta;
                                layoutParams.rightMargin = -40;
                                view.setLayoutParams(layoutParams);
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                        }
                        // Redraws the comparison area after every in-bounds event, whatever the
                        // action.
                        holder.contrastLayout.invalidate();
                    }
                    return true;
                }
            });
        }
        // The bottom list is hidden for every position.
        holder.bottomRecycler.setVisibility(View.GONE);
        // Taps anywhere on the outer layout reach the Tracker first. Then, if a listener is set,
        // they pass on the bound position.
        holder.maxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
    }

    public void setOnItemClickListener(HomeRecyclerBannerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always one item, so the adapter binds position 0, which takes the comparison branch
        // above.
        return 1;
    }

    public interface OnItemClickListener {
        void OnClick(int p);
    }

    /**
     * Looks up each banner view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout contrastLayout;
        RelativeLayout resultPathLayout;
        RadiusImageView resultPathImg;
        LinearLayout pathLayout;
        RadiusImageView pathImg;
        ImageView bottomDrag;
        ImageView bigImg;
        TextView topText;
        TextView bottomText;
        RecyclerView bottomRecycler;
        RelativeLayout maxLayout;

        ViewHolder(View view) {
            super(view);
            contrastLayout = view.findViewById(R.id.item_home_banner_layout);
            resultPathLayout = view.findViewById(R.id.item_home_banner_resultPathLayout);
            resultPathImg = view.findViewById(R.id.item_home_banner_resultPath);
            pathLayout = view.findViewById(R.id.item_home_banner_pathLayout);
            pathImg = view.findViewById(R.id.item_home_banner_path);
            bottomDrag = view.findViewById(R.id.item_home_banner_bottomDrag);
            bigImg = view.findViewById(R.id.fragment_picture_banner_big_img);
            topText = view.findViewById(R.id.item_home_banner_text);
            bottomText = view.findViewById(R.id.item_home_banner_bottom_btn);
            bottomRecycler = view.findViewById(R.id.item_home_banner_bottom_recycler);
            maxLayout = view.findViewById(R.id.item_home_banner_max_layout);
        }
    }
}
