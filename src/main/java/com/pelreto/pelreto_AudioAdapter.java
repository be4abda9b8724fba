/*
 * Binds a list of JcAudio tracks to RecyclerView rows. The fraction played is kept per row
 * position in a SparseArray and changed through updateProgress, which finds the row by indexOf and
 * rebinds it. Each bind reads the shared pelreto_PositionPlay to colour the row, so a change to
 * that field only shows once the affected rows are rebound. Taps on a row and on its more-button
 * go to one OnItemClickListener, which must be set before any click.
 */
package com.pelreto;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;

import java.util.List;

/**
 * One row per track: its title, a more-button and its progress. The row at
 * pelreto_Constants.pelreto_PositionPlay shows as playing.
 */
public class pelreto_AudioAdapter extends RecyclerView.Adapter<pelreto_AudioAdapter.AudioViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemMore(View view, int position);
    }

    private final List<JcAudio> jcAudioList;
    private final Context context;
    //progress tiap baris, 0 sampai 1
    private final SparseArray<Float> progressMap = new SparseArray<>();
    private OnItemClickListener listener;

    public pelreto_AudioAdapter(List<JcAudio> jcAudioList, Context context) {
        this.jcAudioList = jcAudioList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(LayoutInflater.from(context).inflate(R.layout.pelreto_audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        holder.title.setText(jcAudioList.get(position).getTitle());
        // A row with no entry reads 0f. The fraction becomes a percent on the bar's default 0 to
        // 100 scale: for example 0.5 gives 50.
        holder.progress.setProgress((int) (progressMap.get(position, 0f) * 100));
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                position == pelreto_Constants.pelreto_PositionPlay ? R.color.pelreto_playing : R.color.pelreto_row));
        // The position is read when the click happens, not captured at bind time, so it stays
        // correct after rows move. During a layout change it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
        holder.more.setOnClickListener(view -> listener.onItemMore(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return jcAudioList.size();
    }

    /** Sets the row of this track to the fraction played (0 to 1) and rebinds it. */
    public void updateProgress(JcAudio jcAudio, float progress) {
        // indexOf relies on JcAudio's equals. A track that is not in the list changes nothing, and
        // if the list holds a duplicate, only its first occurrence is updated.
        int position = jcAudioList.indexOf(jcAudio);
        if (position != -1) {
            progressMap.put(position, progress);
            notifyItemChanged(position);
        }
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView more;
        final ProgressBar progress;

        AudioViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.pelreto_title);
            more = view.findViewById(R.id.pelreto_more);
            progress = view.findViewById(R.id.pelreto_progress);
        }
    }
}
