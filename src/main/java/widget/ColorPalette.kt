/*
 * Holds named colour strings in #RRGGBB or #AARRGGBB form, an ordered list of some of them, and
 * helpers that set the alpha byte. withAlpha turns a 0..1 fraction into two lowercase hex digits
 * through alphaToHex and puts them before the RGB digits. Any input it cannot parse is returned
 * unchanged.
 */
package widget

import androidx.annotation.FloatRange

object ColorPalette {

    const val LAVENDER = "#8687F1"
    const val EMERALD = "#0AC262"
    const val JADE = "#74D2A0"
    const val DARK_TEAL = "#0E3E4B"
    const val ROYAL_BLUE = "#1676FE"
    const val COBALT = "#5DA0FF"
    const val STEEL_BLUE = "#65A3FF"
    const val DARK_GREY = "#434343"
    const val NEAR_BLACK = "#181818"
    const val IRON = "#333333"
    const val TAUPE = "#837D6B"
    const val MIST = "#ECEFF1"
    const val OLIVE_GREY = "#777764"
    const val CREAM = "#F9F5E9"

    const val PALE_IVORY = "#EEEEE5"
    const val TRANSLUCENT_MINT = "#1AF592BC"
    const val HOT_PINK = "#FF5694"

    // 基础颜色
    const val TRANSPARENT = "#00FFFFFF"
    const val WHITE = "#FFFFFF"
    const val BLACK = "#000000"

    // 浅色系
    const val IVORY = "#EEEEE5"
    const val SAGE = "#BCCFC1"
    const val SAND = "#E1D7AA"
    const val PISTACHIO = "#CCE1A9"
    const val MINT_GREEN = "#ABE2AB"
    const val SKY_BLUE = "#AADDE1"
    const val BLUSH = "#FAD0D0"

    // 深色系
    const val DEEP_BLUE = "#1B465D"
    const val DARK_MAROON = "#381E21"
    const val SLATE = "#21353E"
    const val CHARCOAL = "#4D4D4D"

    // 特色色彩
    const val CORAL_RED = "#CD4A53"
    const val SALMON = "#FF6B6B"
    const val APRICOT = "#FFA06A"
    const val BUTTER_YELLOW = "#FDDB6A"

    // 自然色
    const val LEAF_GREEN = "#93D863"
    const val TEAL = "#5EA7A9"
    const val AQUAMARINE = "#56DFD4"

    // 天空色系
    const val AQUA = "#66E3FA"
    const val SKY = "#66C1FF"
    const val CERULEAN = "#3D9DD7"
    const val CORNFLOWER = "#627AFF"

    /**
     * The list is mutable and belongs to the object, so any change made through it is seen by
     * every caller. TRANSPARENT, BLACK and several constants above the section comments are not in
     * it.
     */
    val COLORS = mutableListOf<String>(
        WHITE,
        IVORY, SAGE, SAND, PISTACHIO, MINT_GREEN, SKY_BLUE, BLUSH,
        DEEP_BLUE, DARK_MAROON, SLATE, CHARCOAL, CORAL_RED, SALMON, APRICOT, BUTTER_YELLOW,
        LEAF_GREEN, TEAL, AQUAMARINE, AQUA, SKY, CERULEAN, CORNFLOWER, LAVENDER
    )

    /**
     * Truncates rather than rounds: 0.5 gives 127.5, then 127, then "7f". 0.02 gives 5, padded to
     * "05". The digits come out lowercase.
     */
    fun alphaToHex(
        @FloatRange(
            from = 0.0,
            to = 1.0
        ) alpha: Float
    ): String = (alpha * 255).toInt().toString(16).padStart(2, '0')

    fun withAlpha(
        @FloatRange(
            from = 0.0,
            to = 1.0
        ) alpha: Float,
        color: String
    ): String {
        // Empty strings, strings without a leading '#', and lengths other than 6 or 8 hex digits
        // (such as "#FFF") come back unchanged.
        if (color.isEmpty()) return color
        if (!color.startsWith("#")) return color

        val hex = color.substring(1)

        return when (hex.length) {
            // For example, alpha 0.5 with "#1676FE" yields "#7f1676FE".
            6 -> {
                // RRGGBB -> AARRGGBB
                val alphaHex = alphaToHex(alpha)
                "#$alphaHex$hex"
            }

            8 -> {
                // AARRGGBB -> replace AA with new alpha
                val alphaHex = alphaToHex(alpha)
                // Keeps the last six digits, so 1.0 with "#1AF592BC" yields "#ffF592BC".
                val rgb = hex.substring(2) // 去掉原来的 alpha
                "#$alphaHex$rgb"
            }

            else -> color
        }
    }


}
