package graphics

/** A color filter that a painter applies when it draws. */
open class ActivityStateListener
