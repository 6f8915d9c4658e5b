package input

/** What a back gesture step was dispatched with. */
class BackEventParams
