package app.detail

/** The frame part of an envelope; nothing reads into it yet. */
class Frame
