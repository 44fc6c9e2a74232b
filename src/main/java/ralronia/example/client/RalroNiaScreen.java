/*
 * Builds a client screen where the player types integer X, Y and Z coordinates and a decimal size,
 * and cycles a dimension choice, then sends all of them in one SetPortalDestinationPayload. The
 * text fields are parsed only when Confirmar is pressed. Any unreadable value falls back to the
 * same default its field was prefilled with. The dimension index in dimensionActual is shared by
 * the cycling button, which changes it, and the confirm handler, which sends it.
 */
package ralronia.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import ralronia.example.SetPortalDestinationPayload;

/**
 * GUI de pistola de portales — campos X, Y, Z, tamaño y botón para cambiar dimensión.
 */
@Environment(EnvType.CLIENT)
public class RalroNiaScreen extends class_437 {

    private class_342 xBox;
    private class_342 yBox;
    private class_342 zBox;
    private class_342 tamanoBox;

    /**
     * The order of this array fixes what gets sent: the payload carries the index 0, 1 or 2, not
     * the name.
     */
    private final String[] dimensiones = { "Overworld", "Nether", "End" };
    /**
     * Kept on the instance, so the dimension button's label is built from whatever index is
     * current when the setup method runs.
     */
    private int dimensionActual = 0;

    public RalroNiaScreen() {
        super(class_2561.method_43470("Pistola de Portales"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Layout anchor: the rows sit at cy, cy+25, cy+50 and cy+80. With a width of 400, cx is
        // 200, so the X, Y and Z boxes span 100–160, 170–230 and 240–300, leaving 10-pixel gaps.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2 - 55;

        xBox = new class_342(this.field_22793, cx - 100, cy, 60, 20, class_2561.method_43470("X"));
        xBox.method_1852("0");
        this.method_37063(xBox);

        yBox = new class_342(this.field_22793, cx - 30, cy, 60, 20, class_2561.method_43470("Y"));
        yBox.method_1852("64");
        this.method_37063(yBox);

        zBox = new class_342(this.field_22793, cx + 40, cy, 60, 20, class_2561.method_43470("Z"));
        zBox.method_1852("0");
        this.method_37063(zBox);

        // Campo de tamaño del portal
        tamanoBox = new class_342(this.field_22793, cx - 100, cy + 25, 200, 20, class_2561.method_43470("Tamaño"));
        tamanoBox.method_1852("1.0");
        this.method_37063(tamanoBox);

        // Botón para rotar entre dimensiones
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Dimensión: " + dimensiones[dimensionActual]), btn -> {
                    // The modulo wraps the choice: from index 2, (2+1) % 3 gives 0, back to
                    // Overworld.
                    dimensionActual = (dimensionActual + 1) % dimensiones.length;
                    // The label was fixed when the button was built, so it has to be reset here to
                    // show the new choice.
                    btn.method_25355(class_2561.method_43470("Dimensión: " + dimensiones[dimensionActual]));
                })
                        .method_46434(cx - 100, cy + 50, 200, 20)
                        .method_46431());

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Confirmar"), btn -> {
                    // These fallbacks match the prefilled text, so a blank or non-numeric Y box
                    // still sends 64.
                    int x = parseIntOrDefault(xBox.method_1882(), 0);
                    int y = parseIntOrDefault(yBox.method_1882(), 64);
                    int z = parseIntOrDefault(zBox.method_1882(), 0);
                    float tamano = parseFloatOrDefault(tamanoBox.method_1882(), 1.0f);
                    ClientPlayNetworking
                            .send(new SetPortalDestinationPayload(x, y, z, dimensionActual, tamano));
                    this.method_25419();
                })
                        .method_46434(cx - 100, cy + 80, 95, 20)
                        .method_46431());

        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("Cancelar"), btn -> this.method_25419())
                        .method_46434(cx + 5, cy + 80, 95, 20)
                        .method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // The title is drawn 20 pixels above the coordinate row, because cy is half the height
        // minus 55 and the title sits at half the height minus 75.
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 75, 0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private int parseIntOrDefault(String texto, int porDefecto) {
        try {
            // Trimming means " 12 " parses as 12, while "12.5" or a number outside the int range
            // throws and returns the default.
            return Integer.parseInt(texto.trim());
        } catch (NumberFormatException e) {
            return porDefecto;
        }
    }

    private float parseFloatOrDefault(String texto, float porDefecto) {
        try {
            // Any Java float literal, such as "-0.5" or "1e1", parses; only malformed text returns
            // the default.
            return Float.parseFloat(texto.trim());
        } catch (NumberFormatException e) {
            return porDefecto;
        }
    }
}
