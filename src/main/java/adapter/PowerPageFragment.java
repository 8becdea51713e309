/*
 * Each page gets one RemoteEntry from its arguments under the key "AC" and titles itself with the
 * model and button names. The test button transmits the entry's main_frame pattern at its
 * frequency through the IR emitter. The open button starts Remote_Remote with the same entry under
 * the same key.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.RenteNor.Remote2.Activity.Remote_Remote;
import com.RenteNor.Remote2.R;

import java.util.Arrays;

import model.RemoteEntry;

/**
 * One page of Power_Check: tries the row's power code and opens the full remote for it.
 */
public class PowerPageFragment extends Fragment {

    public static PowerPageFragment newInstance(RemoteEntry entry) {
        PowerPageFragment fragment = new PowerPageFragment();
        Bundle args = new Bundle();
        // The entry goes into the arguments bundle rather than a constructor parameter, so the
        // pager can re-create the fragment and still read it.
        args.putSerializable("AC", entry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RemoteEntry entry = (RemoteEntry) requireArguments().getSerializable("AC");
        View view = inflater.inflate(R.layout.power_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(entry.fragment + " " + entry.button_fragment);
        view.findViewById(R.id.button_power_test).setOnClickListener(v -> {
            ConsumerIrManager ir = (ConsumerIrManager) requireContext().getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);
            // On a device without an emitter, or without the service, the tap does nothing.
            if (ir != null && ir.hasIrEmitter()) {
                // Brackets and whitespace are stripped before the split, so "[9000, 4500, 560]"
                // becomes {9000, 4500, 560}. A non-numeric piece, or a non-numeric frequency,
                // throws NumberFormatException inside the click handler.
                int[] pattern = Arrays.stream(entry.main_frame.replaceAll("[\\[\\]\\s]", "").split(",")).mapToInt(Integer::parseInt).toArray();
                ir.transmit(Integer.parseInt(entry.frequency), pattern);
            }
        });
        view.findViewById(R.id.button_open_remote).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), Remote_Remote.class).putExtra("AC", entry)));
        return view;
    }
}
