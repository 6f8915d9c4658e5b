package app.focus

// A component that the focus manager keeps among its focus targets
interface FocusTarget
