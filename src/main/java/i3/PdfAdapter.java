/*
 * Shows a private copy of the PDF file list in a RecyclerView. Each row opens its file in an
 * external viewer through a FileProvider URI. Its delete button asks for confirmation, then drops
 * the file from the list and leaves the actual deletion to the FileActionListener.
 */
package i3;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;

import java.io.File;
import java.util.ArrayList;

/** The PDF files list: a tap opens a file in a viewer, its delete button removes it after a confirmation. */
public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.FileHolder> {
    /**
     * Receives confirmed deletions; the adapter itself never touches the file on disk.
     */
    public interface FileActionListener {
        void deletePdf(File file);
    }

    public final Context context;
    public final FileActionListener listener;
    /**
     * Replaced only on the main thread when it comes from updateFiles, so binding never sees a
     * list that is half changed.
     */
    public ArrayList<File> displayedFiles;
    /**
     * True lays each row out horizontally, false vertically; it is read on each bind, so changing
     * it needs a rebind to take effect.
     */
    public boolean listMode = true;

    public PdfAdapter(Context context, ArrayList<File> files, FileActionListener listener) {
        this.context = context;
        // Copied, so later changes to the caller's list do not change what is shown.
        this.displayedFiles = new ArrayList<>(files);
        this.listener = listener;
    }

    /** May be called from the search thread: the copy is shown on the main thread. */
    public void updateFiles(ArrayList<File> files) {
        // The copy is taken on the calling thread, before the post, so the caller may keep
        // changing its list afterwards.
        ArrayList<File> copy = new ArrayList<>(files);
        // The swap and notify run on the main looper, as RecyclerView requires for adapter
        // changes.
        new Handler(Looper.getMainLooper()).post(() -> {
            displayedFiles = copy;
            notifyDataSetChanged();
        });
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        File file = displayedFiles.get(position);
        ((LinearLayout) holder.itemView).setOrientation(listMode ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        holder.name.setText(file.getName());
        holder.itemView.setOnClickListener(v -> open(file));
        holder.delete.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(R.string.delete_pdf)
                .setMessage(file.getName())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Removes the file by equals on the File, that is by path, then passes it on
                    // to the listener.
                    displayedFiles.remove(file);
                    listener.deletePdf(file);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    private void open(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared under that name.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), "application/pdf");
        // Lets the viewer read the URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to open a PDF, a short toast replaces the crash that the missing
            // activity would cause.
            Toast.makeText(context, R.string.no_pdf_viewer, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return displayedFiles.size();
    }

    public static class FileHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View delete;

        public FileHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvPdfName);
            delete = itemView.findViewById(R.id.ivPdfDelete);
        }
    }
}
