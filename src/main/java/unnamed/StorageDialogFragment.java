/*
 * A dialog fragment that lists storage volumes with their total and free space and lets the user
 * pick one. createView builds the list: first an entry for internal storage based on the external
 * storage directory, then each usable entry under /storage. It binds the list to an adapter themed
 * from the chooser config held in a static field. onCreateDialog puts that view into a shared
 * static dialog sized to wrap its content. onCreateView builds the view inline only when the
 * fragment is not shown as a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class StorageDialogFragment extends DialogFragment
{
    public static final int DEFAULT_VALUE = 0;
    public ArrayList listItems;
    public Handler mHandler;
    public ViewGroup mViewGroup;
    public StorageChooserBuilder themeConfig;
    public View view;
    public Token builder;
    
    public StorageDialogFragment() {
    }
    
    public final View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The chooser config is read from a static field on every call, and a new Handler and
        // builder token are created each time.
        this.themeConfig = KeyTemplateType.eventSink;
        this.mHandler = new Handler();
        this.themeConfig.getClass();
        this.builder = new Token(25);
        // Inflated without attaching to the parent; the parent only supplies layout params.
        this.view = layoutInflater.inflate(2131624536, viewGroup, false);
        final Context applicationContext = this.getActivity().getApplicationContext();
        final View view = this.view;
        this.themeConfig.getClass();
        final ListView listView = (ListView) view.findViewById(2131429345);
        this.listItems = new ArrayList();
        // listFiles() returns null if /storage cannot be read; the loop below then lists no
        // entries.
        final File file = new File("/storage");
        final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        final File[] listFiles = file.listFiles();
        // The internal entry is always first in the list, with a fixed name and the external
        // storage directory as its path.
        final StorageItem storageVolume = new StorageItem();
        this.builder.getClass();
        storageVolume.name = "Internal Storage";
        storageVolume.path = absolutePath;
        final File totalFile = new File(absolutePath);
        final String totalPath = totalFile.getPath();
        final StatFs totalStats = new StatFs(totalPath);
        // Total size is block size times block count, in bytes, multiplied as long. For example,
        // 4096-byte blocks times 8,000,000 blocks gives 32,768,000,000 before formatting, which
        // would overflow an int.
        storageVolume.totalSize = FormatUtils.formatSize(totalStats.getBlockSize() * (long)totalStats.getBlockCount());
        final File freeFile = new File(absolutePath);
        final String freePath = freeFile.getPath();
        final StatFs freeStats = new StatFs(freePath);
        // Free space counts only the blocks available to applications, not every free block.
        storageVolume.freeSize = FormatUtils.formatSize((long)freeStats.getAvailableBlocks() * (long)freeStats.getBlockSize());
        this.listItems.add(storageVolume);
        // Every mounted volume under /storage, skipping aliases of the internal storage and system entries.
        final int length = listFiles == null ? 0 : listFiles.length;
        for (int i = 0; i < length; i++) {
            final File entry = listFiles[i];
            // Names are matched exactly and case-sensitively, so an entry such as sdcard1 is still
            // listed.
            if (!entry.getName().equals("self") && !entry.getName().equals("knox-emulated")
                    && !entry.getName().equals("emulated") && !entry.getName().equals("sdcard0")
                    && !entry.getName().equals("container")) {
                final StorageItem volumeItem = new StorageItem();
                final String entryPath = entry.getAbsolutePath();
                volumeItem.name = entry.getName();
                final String entryTotalPath = new File(entryPath).getPath();
                // StatFs throws IllegalArgumentException for a path it cannot stat; such an entry
                // is skipped.
                try {
                    final StatFs entryTotalStats = new StatFs(entryTotalPath);
                    volumeItem.totalSize = FormatUtils.formatSize((long)entryTotalStats.getBlockSize() * (long)entryTotalStats.getBlockCount());
                    final String entryFreePath = new File(entryPath).getPath();
                    final StatFs entryFreeStats = new StatFs(entryFreePath);
                    volumeItem.freeSize = FormatUtils.formatSize((long)entryFreeStats.getAvailableBlocks() * (long)entryFreeStats.getBlockSize());
                } catch (IllegalArgumentException e) {
                    continue;
                }
                // The path is set only after both sizes have been read.
                volumeItem.path = entryPath;
                this.listItems.add(volumeItem);
            }
        }
        final ArrayList objects = this.listItems;
        final StorageChooserBuilder themeConfig = this.themeConfig;
        final int[] colors = themeConfig.colors;
        final float textSize = themeConfig.textSize;
        // The adapter gets the listItems list itself, along with the theme's colors and text size.
        final StorageListAdapter adapter = new StorageListAdapter();
        adapter.items = objects;
        adapter.context = applicationContext;
        adapter.colors = colors;
        adapter.textSize = textSize;
        listView.setAdapter(adapter);
        // Item clicks go to a dispatching listener that receives this fragment and selector 1.
        listView.setOnItemClickListener(new DispatchingItemClickListener(this, 1));
        this.builder.getClass();
        final TextView textView = (TextView) this.view.findViewById(2131427922);
        // Theme colors are read by index: 1 for the title text, 0 and 2 for two backgrounds. The
        // colors array therefore needs at least three entries.
        textView.setTextColor(this.themeConfig.colors[1]);
        this.builder.getClass();
        textView.setText("Choose Storage");
        this.themeConfig.getClass();
        this.view.findViewById(2131428266).setBackgroundColor(this.themeConfig.colors[0]);
        this.view.findViewById(2131428906).setBackgroundColor(this.themeConfig.colors[2]);
        return this.view;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // The default cancel handling only logs an error under the configured tag, after the
        // superclass has handled the cancel.
        Log.e(((KeyTemplateType) KeyTemplateType.settings.value).tag, "You need to setup OnCancelListener from your side. This is default OnCancelListener fired.");
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // The dialog is a shared static instance and is not created here; its content view is
        // replaced each time this method runs.
        final Dialog dialog = KeyTemplateType.dialog;
        dialog.setContentView(this.createView(LayoutInflater.from(this.getActivity().getApplicationContext()), this.mViewGroup));
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(dialog.getWindow().getAttributes());
        // -2 is WRAP_CONTENT for both width and height. The other window attributes are copied
        // first, so only the size changes.
        attributes.width = -2;
        attributes.height = -2;
        dialog.getWindow().setAttributes(attributes);
        return dialog;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup mViewGroup, final Bundle bundle) {
        this.mViewGroup = mViewGroup;
        // When the fragment is shown as a dialog, the content comes from onCreateDialog and the
        // superclass result is returned, so the view is not built a second time.
        if (this.getShowsDialog()) {
            return super.onCreateView(inflater, mViewGroup, bundle);
        }
        return this.createView(inflater, mViewGroup);
    }
}
