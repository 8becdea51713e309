/*
 * Turns a tapped grid position back into the adapter's IrCommand and sends its frequency and
 * pattern through the remote's sendCode.
 */
package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.ui.RemoteTask;
import model.IrCommand;
import recycler.RecyclerViewTouchHelper;

/**
 * Sends the tapped grid command through the remote screen.
 */
public final class CommandClickHandler implements RecyclerViewTouchHelper.OnItemClickListener {
    public final RemoteTask task;

    public CommandClickHandler(RemoteTask task) {
        this.task = task;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        // The touch helper has already rejected NO_POSITION, so position indexes the command list
        // directly.
        IrCommand command = (IrCommand) task.remote.adapter.commands.get(position);
        task.remote.sendCode(command.frequency, command.pattern);
    }
}
