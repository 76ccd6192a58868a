package model

/** One row of the third-party SDK list. */
data class SdkInfoItem(
    val name: String,
    val provider: String,
    val collectType: String,
    val purpose: String,
    val privacyUrl: String
) {
    /** Whether the row shows its details. */
    var isExpanded: Boolean = false
}
