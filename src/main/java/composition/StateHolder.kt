package composition

/**
 * Holds a [StateValue] whose changes are checked by a confirmation callback.
 */
class StateHolder(
    initialValue: StateValue,
    confirmStateChange: (StateValue) -> Boolean
) {
    val state: ConfirmableState<StateValue> = ConfirmableState(
        initialValue,
        StateDefaults.policy,
        confirmStateChange,
    )
}
