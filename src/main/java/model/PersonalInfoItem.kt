package model

/** One row of the personal-data list: what is collected, why, its content, and whether it is being collected. */
data class PersonalInfoItem(
    val title: String,
    val purpose: String,
    val content: String,
    val isCollect: Boolean
) {
    /** Whether the row shows its details. */
    var isExpanded: Boolean = false
}
