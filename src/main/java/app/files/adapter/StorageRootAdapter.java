/*
 * Shows one row for each path in a list of navigation levels and lets a tap jump back to that
 * level. Each row shows the last name element of its path. When showRootLabels is set, the first
 * row instead reads as internal or external storage. Taps go through listener to
 * MyCreationActivity.navigateToLevel with the row position.
 */
package app.files.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.messangerlock.R;
import com.welsatra.messangerlock.ui.MyCreationActivity;

import app.databinding2.ListHeaderBaseBinding;
import app.listeners.Reusable;

import java.io.File;
import java.util.ArrayList;

public class StorageRootAdapter extends RecyclerView.Adapter {
    public Reusable listener;


    /**
     * Off by default; when on, row 0 shows a storage label instead of its folder name.
     */
    public boolean showRootLabels;
    public Context context;
    public ArrayList<String> paths;

    public StorageRootAdapter(Context context, ArrayList<String> paths) {
        this.showRootLabels = false;
        this.paths = new ArrayList<>();
        this.context = context;
        // The caller's list is kept rather than copied, so its later changes show once the adapter
        // is notified.
        this.paths = paths;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RootViewHolder vh = (RootViewHolder) holder;
        if (showRootLabels) {
            if (position == 0) {
                // Row 0 is labelled internal storage only when its path matches the primary
                // external storage directory string, ignoring case; any other first path is
                // labelled external storage.
                if (paths.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString())) {
                    vh.binding.headerText.setText(context.getResources().getString(R.string.internal_storage));
                } else {
                    vh.binding.headerText.setText(context.getResources().getString(R.string.external_storage));
                }
            }else{
                File pathList = new File(paths.get(position));
                vh.binding.headerText.setText(pathList.getName());
            }
        } else {
            File pathList = new File(paths.get(position));
            vh.binding.headerText.setText(pathList.getName());
        }



        vh.binding.getRoot().setOnClickListener(v -> {
            // Does nothing when no listener is set; otherwise the listener has to be a
            // MyCreationActivity for the cast to hold.
            if (listener != null) ((MyCreationActivity) listener).navigateToLevel(position);
        });
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RootViewHolder(ListHeaderBaseBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    public class RootViewHolder extends RecyclerView.ViewHolder {
        public ListHeaderBaseBinding binding;

        public RootViewHolder(ListHeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
