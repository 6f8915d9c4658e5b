package indicator

/** Right-to-left handling of the page indicator, by its attribute index. */
enum class LayoutDirectionMode { ON, OFF, AUTO }
