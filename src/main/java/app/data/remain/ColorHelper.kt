/*
 * Holds named hex color strings and a fixed palette built from some of them. It also offers
 * helpers that rewrite a color string's alpha. withAlpha parses only "#RRGGBB" or "#AARRGGBB"
 * forms and relies on toHex to turn a 0..1 alpha into a two-digit hex byte. Any other input is
 * handed back unchanged.
 */
package app.data.remain

import androidx.annotation.FloatRange

object ColorHelper {
    //@formatter:off
    val COLOR_PERIWINKLE: String = "#8687F1"
    val COLOR_GREEN: String = "#0AC262"
    val COLOR_MINT: String = "#74D2A0"
    val COLOR_DARK_TEAL: String = "#0E3E4B"
    val COLOR_BLUE: String = "#1676FE"
    val COLOR_SKY: String = "#5DA0FF"
    val COLOR_LIGHT_BLUE: String = "#65A3FF"

    val COLOR_CHARCOAL: String = "#434343"
    val COLOR_NEAR_BLACK: String = "#181818"
    val COLOR_DARK_GRAY: String = "#333333"
    val COLOR_TAUPE: String = "#837D6B"
    val COLOR_PALE_GRAY: String = "#ECEFF1"
    val COLOR_OLIVE_GRAY: String = "#777764"
    val COLOR_CREAM: String = "#F9F5E9"

    val COLOR_BEIGE: String = "#EEEEE5"
    val COLOR_TRANSLUCENT_GREEN: String = "#1AF592BC"
    val COLOR_PINK: String = "#FF5694"
    val COLOR_TRANSPARENT: String = "#00FFFFFF"
    val COLOR_WHITE: String = "#FFFFFF"
    val COLOR_BLACK: String = "#000000" // black

    val COLOR_BEIGE_2: String = "#EEEEE5"
    val COLOR_SAGE: String = "#BCCFC1"
    val COLOR_KHAKI: String = "#E1D7AA"
    val COLOR_PALE_LIME: String = "#CCE1A9"
    val COLOR_MINT_GREEN: String = "#ABE2AB"
    val COLOR_PALE_CYAN: String = "#AADDE1"
    val COLOR_BLUSH: String = "#FAD0D0"
    val COLOR_NAVY: String = "#1B465D"
    val COLOR_MAROON: String = "#381E21"
    val COLOR_SLATE: String = "#21353E"
    val COLOR_GRAY: String = "#4D4D4D"
    val COLOR_RED: String = "#CD4A53"
    val COLOR_CORAL: String = "#FF6B6B"
    val COLOR_ORANGE: String = "#FFA06A"
    val COLOR_YELLOW: String = "#FDDB6A"
    val COLOR_LIME_GREEN: String = "#93D863"
    val COLOR_TEAL: String = "#5EA7A9"
    val COLOR_AQUA: String = "#56DFD4"
    val COLOR_CYAN: String = "#66E3FA"
    val COLOR_SKY_LIGHT: String = "#66C1FF"
    val COLOR_STEEL_BLUE: String = "#3D9DD7"
    val COLOR_INDIGO: String = "#627AFF"

    /**
     * The order here is the order that palette exposes. It starts with COLOR_WHITE and ends with
     * COLOR_PERIWINKLE, even though COLOR_PERIWINKLE is declared first above.
     */
    private val PALETTE: List<String> = listOf<String>(
        COLOR_WHITE,
        COLOR_BEIGE_2,
        COLOR_SAGE,
        COLOR_KHAKI,
        COLOR_PALE_LIME,
        COLOR_MINT_GREEN,
        COLOR_PALE_CYAN,
        COLOR_BLUSH,
        COLOR_NAVY,
        COLOR_MAROON,
        COLOR_SLATE,
        COLOR_GRAY,
        COLOR_RED,
        COLOR_CORAL,
        COLOR_ORANGE,
        COLOR_YELLOW,
        COLOR_LIME_GREEN,
        COLOR_TEAL,
        COLOR_AQUA,
        COLOR_CYAN,
        COLOR_SKY_LIGHT,
        COLOR_STEEL_BLUE,
        COLOR_INDIGO,
        COLOR_PERIWINKLE
    )

    /**
     * Replaces or adds the alpha byte of a color string, keeping the RGB part. Empty strings,
     * strings without a leading '#', and hex parts of other lengths come back unchanged.
     */
    fun withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float, color: String): String {
        if (color.isEmpty()) {
            return color
        }
        if (!color.startsWith("#")) {
            return color
        }
        val hex: String = color.substring(1)
        val len = hex.length
        // Six digits means there is no alpha yet. For example, alpha 0.5 and "#1676FE" give
        // "#7f1676FE".
        if (len == 6) {
            return "#" + toHex(alpha) + hex
        } else if (len == 8) {
            // Eight digits means the first two are the old alpha, so they are cut off. For
            // example, alpha 0.5 and "#1AF592BC" give "#7fF592BC".
            return "#" + toHex(alpha) + hex.substring(2)
        }
        return color
    }

    val palette: List<String>
        get() = PALETTE

    fun toHex(@FloatRange(from = 0.0, to = 1.0) alpha: Float): String {
        // Truncates rather than rounds. 0.5 gives 127.5, which becomes 127 and then "7f"; 1.0
        // gives "ff"; 0.0 gives "0", which is padded to "00". The digits are lowercase.
        val value = ((255f * alpha).toInt())
        // alpha always takes two hex digits
        return value.toString(16).padStart(2, '0')
    }
}
