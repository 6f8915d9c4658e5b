package app.view.state

/** Attribute keys of a component's accessibility settings. */
enum class SettingKeys(val key: String) {
    ENABLED("accessibilityEnabled"),
    VISIBILITY("accessibilityVisibility"),
    IMPORTANCE("accessibilityImportance"),
    DESCRIPTION("accessibilityDescription"),
    SOURCE("accessibilitySource"),
    ACTIVE("accessibilityActive"),
    COUNT("accessibilityCount"),
    FLAG("accessibilityFlag"),
    CATEGORY("accessibilityCategory")
}
