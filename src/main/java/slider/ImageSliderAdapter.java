/*
 * Serves one pager page per list element: onCreateViewHolder inflates item_slide without attaching
 * it, Holder looks up the image and text views once, and onBindViewHolder copies the SlideItem at
 * that position into them.
 */
package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selronor.batteryalarm.R;

import java.util.List;

/** The guide pager's adapter: one item_slide page (image and text) per SlideItem. */
public final class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.Holder> {
    /**
     * Raw List kept by reference: every element must be a SlideItem or binding throws
     * ClassCastException, and later changes to the list need a notify call before they show.
     */
    public final List items;

    public ImageSliderAdapter(List items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SlideItem item = (SlideItem) items.get(position);
        holder.image.setImageResource(item.imageRes);
        holder.text.setText(item.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;

        public Holder(View itemView) {
            // The lookups happen once per holder, so recycled pages rebind without searching the
            // view tree again.
            super(itemView);
            image = itemView.findViewById(R.id.slideImage);
            text = itemView.findViewById(R.id.slideText);
        }
    }
}
