package graphics

/** What an image vector entry draws with. */
interface Callback
