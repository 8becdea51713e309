package model;

import java.io.Serializable;

/**
 * One row of the remote table: a model (fragment) of a brand and one of its buttons.
 */
public class RemoteEntry implements Serializable {
    public String brand, fragment, frequency, main_frame, button_fragment;

    public RemoteEntry(String brand, String fragment, String frequency, String main_frame, String button_fragment) {
        this.brand = brand;
        this.fragment = fragment;
        this.frequency = frequency;
        this.main_frame = main_frame;
        this.button_fragment = button_fragment;
    }
}
