/*
 * Binds a list of LoadState items to rows that each show a main image and an overlay image, both
 * loaded from URI strings through Glide. onCreateViewHolder inflates one of two layouts, chosen by
 * useAltLayout. onBindViewHolder copies the item's overlay flags into the holder, starts both
 * loads and attaches a click handler built from the holder and the item.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference rather than copied, so getItemCount and binding see later edits to the
     * caller's list; every element must be a LoadState, or the cast in onBindViewHolder fails.
     */
    public final List items;
    public final ImageClickListener listener;
    public final boolean useAltLayout;

    public ImageListAdapter(List items, ImageClickListener listener, boolean useAltLayout) {
        this.items = items;
        this.listener = listener;
        this.useAltLayout = useAltLayout;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LoadState item = (LoadState) items.get(position);
        boolean overlayLoaded = item.overlayLoaded;
        String overlayUri = item.overlayUri;
        viewHolder.overlayLoaded = overlayLoaded;
        viewHolder.overlayHidden = item.overlayHidden;
        ImageView overlayView = viewHolder.overlayView;
        // Reset to visible on every bind because a recycled holder may still be GONE from an
        // earlier item whose overlay was hidden.
        overlayView.setVisibility(View.VISIBLE);
        ImageRequest request = Glide.d(viewHolder.itemView.getContext()).c();
        BaseImageOptions options = new ImageOptions();
        ImageCachePolicy cachePolicy = ImageCachePolicy.DEFAULT;
        ImageRequest imageRequest = request.apply(((ImageOptions) options.withCachePolicy(cachePolicy)).build())
                .load(Uri.parse(item.imageUri)).listener(new ImageLoadListener(viewHolder, item));
        ImageView imageView = viewHolder.imageView;
        imageRequest.into(imageView);
        // Three overlay cases: if the overlay is not yet loaded, it loads with the cache policy
        // and an OverlayLoadListener; if it is loaded and shown, it loads with no options or
        // listener; if it is loaded and hidden, it is set to GONE.
        if (!viewHolder.overlayLoaded) {
            Glide.d(viewHolder.itemView.getContext()).e(Uri.parse(overlayUri))
                    .apply(((ImageOptions) new ImageOptions().withCachePolicy(cachePolicy)).build())
                    .listener(new OverlayLoadListener(item)).into(overlayView);
        } else if (!viewHolder.overlayHidden) {
            Glide.d(viewHolder.itemView.getContext()).e(Uri.parse(overlayUri)).into(overlayView);
        } else {
            overlayView.setVisibility(View.GONE);
        }
        // The handler is replaced on each bind, so a recycled row never keeps the previous item's
        // click target.
        imageView.setOnClickListener(new ImageClickHandler(viewHolder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = useAltLayout ? 0x7f0d002c : 0x7f0d002a;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new ViewHolder(this, view);
    }
}
