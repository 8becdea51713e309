/*
 * Binds each element of the raw commands list to an item_command row at display time. It casts the
 * element to IrCommand and copies its name and icon into the holder. Callers fill the list
 * themselves, and getItemCount reads its size as it currently stands.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RenteNor.Remote2.R;

import java.util.ArrayList;

import model.IrCommand;

/**
 * The remote's command grid: each item shows a command's name and icon.
 */
public class CommandAdapter extends RecyclerView.Adapter<CommandAdapter.Holder> {
    /**
     * The list is untyped, so any element that is not an IrCommand throws ClassCastException only
     * when its row is bound.
     */
    public ArrayList commands = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView icon;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.command_name);
            icon = view.findViewById(R.id.command_icon);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IrCommand command = (IrCommand) commands.get(position);
        holder.name.setText(command.name);
        holder.icon.setImageResource(command.icon);
        // An icon id of 0 means no drawable, so the icon is set to GONE and the name takes the
        // row. Setting the visibility on every bind also restores the icon on a recycled holder
        // that had hidden it.
        holder.icon.setVisibility(command.icon == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }
}
