/*
 * An item carrying a pro flag, which the server handlers read to choose between use counting and a
 * range check.
 */
package ralronia.example;

import net.minecraft.class_1792;

public class RalroNiaItem extends class_1792 {

    private final boolean esPro;

    public RalroNiaItem(class_1792.class_1793 properties, boolean esPro) {
        super(properties);
        this.esPro = esPro;
    }

    public boolean esPro() {
        return this.esPro;
    }
}
