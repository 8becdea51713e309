/*
 * Grid item data: a command's name, icon resource (0 hides the icon in the adapter), and IR
 * frequency and pattern. The type-only constructor leaves all of these unset.
 */
package model;

public class IrCommand {
    public int type;
    public String name;
    public int icon;
    public int frequency;
    public int[] pattern;

    public IrCommand() {
    }

    public IrCommand(int type) {
        this.type = type;
    }

    public IrCommand(String name, int icon, int frequency, int[] pattern) {
        this.name = name;
        this.icon = icon;
        this.frequency = frequency;
        this.pattern = pattern;
    }
}
