/*
 * Binds an array of guide entries to a RecyclerView. onCreateViewHolder inflates the item_guide
 * row, and the Holder looks up its five views once per row. onBindViewHolder then copies the entry
 * at the row's position into those views. The row count is the array length, so the list shows
 * exactly the entries it was given.
 */
package clues.app.core.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorreLia.HairChallengeFreeClues.R;

/** One row per guide entry, showing the whole entry. */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {
    /**
     * Kept as given, not copied; getItemCount and onBindViewHolder index into it, so every bound
     * position must be below its length.
     */
    private final GuideItem[] items;
    private final Context context;

    public GuideAdapter(GuideItem[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved against it.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GuideItem item = this.items[position];
        holder.name.setText(item.name);
        holder.image.setImageResource(item.image);
        holder.text.setText(item.text);
        holder.guideImage.setImageResource(item.guideImage);
        holder.text2.setText(item.text2);
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;
        final TextView text;
        final ImageView guideImage;
        final TextView text2;

        Holder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.image = view.findViewById(R.id.image);
            this.text = view.findViewById(R.id.text);
            this.guideImage = view.findViewById(R.id.guideImage);
            this.text2 = view.findViewById(R.id.text2);
        }
    }
}
